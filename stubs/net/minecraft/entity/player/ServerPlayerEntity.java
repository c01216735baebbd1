// Stand-in for Minecraft's ServerPlayerEntity: an online player with the offline-mode UUID of the name.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;

public class ServerPlayerEntity
{
    private final String name;
    private final UUID uuid;

    public ServerPlayerEntity(String name)
    {
        this.name = name;
        // Every player gets the offline-mode UUID here; an online-mode server uses account UUIDs.
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public String func_189512_bd()
    {
        return uuid.toString();
    }

    public StringTextComponent func_200200_C_()
    {
        return new StringTextComponent(name);
    }

    public void func_145747_a(StringTextComponent message, UUID sender)
    {
        MinecraftServer.show("[" + name + "] " + message);
    }
}
