// Stand-in for Minecraft's Level: whoever plays the game moves gameTime on.
package net.minecraft.world.level;

public class Level {
  public long gameTime;

  public long getGameTime() {
    return gameTime;
  }
}
