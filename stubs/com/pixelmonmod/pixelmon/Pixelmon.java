// Stand-in for Pixelmon's main class: holds Pixelmon's event bus.
package com.pixelmonmod.pixelmon;

import net.minecraftforge.eventbus.EventBus;

public class Pixelmon
{
    public static final EventBus EVENT_BUS = new EventBus();
}
