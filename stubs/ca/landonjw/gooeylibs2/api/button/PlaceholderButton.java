// Stand-in for GooeyLibs2's PlaceholderButton: marks a slot that PaginationHelper fills.
package ca.landonjw.gooeylibs2.api.button;

public class PlaceholderButton implements Button
{
}
