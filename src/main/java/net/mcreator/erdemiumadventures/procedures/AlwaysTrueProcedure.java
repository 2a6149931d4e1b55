package net.mcreator.erdemiumadventures.procedures;

/**
 * A condition that returns true on every call and takes no arguments.
 */
public class AlwaysTrueProcedure {
	public static boolean execute() {
		return true;
	}
}
