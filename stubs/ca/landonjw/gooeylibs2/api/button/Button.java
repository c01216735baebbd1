// Stand-in for GooeyLibs2's Button: what a slot of a chest page holds.
package ca.landonjw.gooeylibs2.api.button;

public interface Button
{
}
