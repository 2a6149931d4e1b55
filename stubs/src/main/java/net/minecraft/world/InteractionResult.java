// Stand-in for Minecraft's net.minecraft.world.InteractionResult, not the real one.
package net.minecraft.world;

public interface InteractionResult {
	/**
	 * Unlike the game's, these three Success values carry no swing source, so they act alike.
	 */
	Success SUCCESS = new Success();
	Success SUCCESS_SERVER = new Success();
	Success CONSUME = new Success();
	Fail FAIL = new Fail();
	Pass PASS = new Pass();
	TryEmptyHandInteraction TRY_WITH_EMPTY_HAND = new TryEmptyHandInteraction();

	default boolean consumesAction() {
		return false;
	}

	final class Success implements InteractionResult {
		@Override
		public boolean consumesAction() {
			return true;
		}
	}

	final class Fail implements InteractionResult {
	}

	final class Pass implements InteractionResult {
	}

	final class TryEmptyHandInteraction implements InteractionResult {
	}
}
