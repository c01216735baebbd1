// Stand-in for Forge's FMLServerStartedEvent: posted on the game bus once the server runs.
package net.minecraftforge.fml.event.server;

public class FMLServerStartedEvent
{
}
