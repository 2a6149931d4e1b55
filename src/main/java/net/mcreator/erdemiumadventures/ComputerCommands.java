/*
 * Lists named text commands, each with a flag saying whether the command string must be preceded
 * by the sudo prefix.
 */
package net.mcreator.erdemiumadventures;

public enum ComputerCommands {
	DARK_MATERIAL("give dark_material");

	private String command;
	private boolean requireSudo;
	public static final String SUDO_PREFIX = "sudo";

	/**
	 * The one-argument form makes sudo required by default.
	 */
	ComputerCommands(String command) {
		this.command = command;
		this.requireSudo = true;
	}

	ComputerCommands(String command, boolean requireSudo) {
		this.command = command;
		this.requireSudo = requireSudo;
	}

	public String getCommand() {
		return this.command;
	}

	/**
	 * For DARK_MATERIAL this returns "sudo give dark_material"; when no sudo is required it
	 * returns the bare command.
	 */
	public String getFullCommand() {
		String command = this.command;
		if (requireSudo)
			command = SUDO_PREFIX + " " + command;
		return command;
	}

	public boolean sudoRequired() {
		return this.requireSudo;
	}
}
