// Stand-in for JEI's mezz.jei.api.helpers.IJeiHelpers, not the real one.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
