package net.mcreator.erdemiumadventures.procedures;

/**
 * A condition that returns false on every call and takes no arguments.
 */
public class AlwaysFalseProcedure {
	public static boolean execute() {
		return false;
	}
}
