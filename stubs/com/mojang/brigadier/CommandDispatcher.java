// Stand-in for brigadier's CommandDispatcher: root command names and what each does with the words typed after it.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CommandDispatcher<S>
{
    /**
     * A registered root command.
     */
    public interface Command<S>
    {
        void run(S source, String[] words);

        List<String> complete(S source, String[] words);
    }

    private final Map<String, Command<S>> roots = new HashMap<>();

    public void register(String name, Command<S> command)
    {
        roots.put(name, command);
    }

    /**
     * Runs a typed line such as "pokelog catch any".
     */
    public void execute(String line, S source) throws CommandSyntaxException
    {
        // Splits on spaces with no quoting, unlike brigadier, whose string arguments can be
        // quoted.
        String[] words = line.trim().split(" +");
        root(words[0]).run(source, Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * The suggestions for the last word of a half-typed line that start with what is typed; a
     * trailing space starts a new, empty word.
     */
    public List<String> complete(String line, S source) throws CommandSyntaxException
    {
        String[] words = line.split(" ", -1);
        String last = words[words.length - 1];
        List<String> all = words.length == 1 ? new ArrayList<>(roots.keySet()) : root(words[0]).complete(source, Arrays.copyOfRange(words, 1, words.length));
        return all.stream().filter(word -> word.startsWith(last)).collect(Collectors.toList());
    }

    private Command<S> root(String name) throws CommandSyntaxException
    {
        if (!roots.containsKey(name))
        {
            throw new CommandSyntaxException("Unknown command: " + name);
        }
        return roots.get(name);
    }
}
