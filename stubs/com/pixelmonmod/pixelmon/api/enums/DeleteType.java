// Stand-in for Pixelmon's DeleteType: where a Pokemon was deleted from.
package com.pixelmonmod.pixelmon.api.enums;

public enum DeleteType
{
    PC,
    COMMAND
}
