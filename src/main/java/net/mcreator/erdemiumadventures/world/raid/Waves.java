/*
 * Builds the raider lineup for seven waves, growing from 4 to 10 entities, fetched when the class
 * is first initialised.
 */
package net.mcreator.erdemiumadventures.world.raid;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.world.entity.EntityType;

public class Waves {

  public static final EntityType[][] WAVES = new EntityType[][]{
      size(4),
      size(5),
      size(6),
      size(7),
      size(8),
      size(9),
      size(10)
  };

  /**
   * Even slots get a soldier and odd slots a thief, so size(5) gives soldier, thief, soldier,
   * thief, soldier: three soldiers and two thieves.
   */
  private static EntityType[] size(int amount) {
    EntityType[] list = new EntityType[amount];

    for (int i = 0; i < list.length; i++) {
      list[i] = i % 2 == 0 ? ErdemiumAdventuresModEntities.ERDEMISHENS_SOLDIER.get() : ErdemiumAdventuresModEntities.THIEF.get();
    }

    return list;
  }
}
