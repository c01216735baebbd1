// Stand-in for GooeyLibs2's LinkType: which linked page a button moves to.
package ca.landonjw.gooeylibs2.api.button.linked;

public enum LinkType
{
    Previous,
    Next
}
