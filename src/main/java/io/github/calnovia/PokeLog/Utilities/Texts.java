/*
 * Turns ampersand colour codes in chat or display text into the section-sign codes Minecraft
 * renders.
 */
package io.github.calnovia.PokeLog.Utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Texts
{
    private static final String REGEX = "&(?=[0-9a-fk-or])";
    private static final Pattern PATTERN = Pattern.compile(REGEX, Pattern.CASE_INSENSITIVE);

    public static String color(String text)
    {
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.find())
        {
            // Only an ampersand followed by 0-9, a-f, k-o or r (any case) is replaced, so "&aHi"
            // becomes "§aHi" while "&z" is kept.
            text = matcher.replaceAll("\u00a7");
        }
        return text;
    }
}
