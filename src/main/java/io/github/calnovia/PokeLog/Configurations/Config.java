package io.github.calnovia.PokeLog.Configurations;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Reads and writes each configuration class as pretty printed JSON in config/PokeLog/ClassName.json
 * under the server's working folder.
 */
class Config
{
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Reads the file; when it is missing, the field defaults of a new instance are written to it.
     */
    static <T> T load(Class<T> type)
    {
        try
        {
            if (Files.exists(file(type)))
            {
                // Gson returns null for an empty file. Keys missing from the file keep the field
                // initialisers, because the class has a no-argument constructor.
                return GSON.fromJson(Files.readString(file(type)), type);
            }
            // Each configuration class needs a no-argument constructor. Its defaults are saved so
            // the first run leaves a file that can be edited.
            T defaults = type.getDeclaredConstructor().newInstance();
            save(defaults);
            return defaults;
        }
        catch (IOException | ReflectiveOperationException e)
        {
            // A file that cannot be read or parsed stops loading instead of leaving INSTANCE
            // unset.
            throw new IllegalStateException(e);
        }
    }

    static void save(Object instance)
    {
        try
        {
            Files.createDirectories(file(instance.getClass()).getParent());
            Files.writeString(file(instance.getClass()), GSON.toJson(instance));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file(Class<?> type)
    {
        // This path is relative to the working folder, and the file name follows the class name.
        // For example, Main gives config/PokeLog/Main.json.
        return Paths.get("config", "PokeLog", type.getSimpleName() + ".json");
    }
}
