// Stand-in for GooeyLibs2's Task: runs its action once that many server ticks have passed; its builder is the task.
package ca.landonjw.gooeylibs2.implementation.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Task
{
    private static final List<Task> PENDING = new ArrayList<>();

    private long delay;
    private Consumer<Task> action;

    public static Task builder()
    {
        return new Task();
    }

    public Task delay(long ticks)
    {
        delay = ticks;
        return this;
    }

    public Task execute(Consumer<Task> action)
    {
        this.action = action;
        return this;
    }

    public Task build()
    {
        PENDING.add(this);
        return this;
    }

    /**
     * One server tick: runs the tasks that fall due.
     */
    public static void tick()
    {
        for (Task task : new ArrayList<>(PENDING))
        {
            if (--task.delay <= 0)
            {
                PENDING.remove(task);
                task.action.accept(task);
            }
        }
    }
}
