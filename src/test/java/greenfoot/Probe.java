package greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Testhilfe: spielt Takte mit gehaltenen Tasten, wie das Fenster sie meldet, und liest aus,
 * was das Spiel selbst nicht abfragt.
 */
public class Probe
{
    public static void play(String route) // z.B. "d*72 w*40 *30": Taste (oder keine) * Takte
    {
        // Each step is "key*count"; a step without '*' throws. The key is released after its
        // ticks, so the next step starts with nothing held.
        for (String step : route.trim().split("\\s+")) {
            String key = step.substring(0, step.indexOf('*'));
            Greenfoot.keyPressed(key);
            for (int i = Integer.parseInt(step.substring(key.length() + 1)); i > 0; i--) {
                Greenfoot.runOnce();
            }
            Greenfoot.keyReleased(key);
        }
    }

    public static <T> List<T> objects(World world, Class<T> cls)
    {
        List<T> found = new ArrayList<>();
        for (Actor actor : world.actors) {
            if (cls.isInstance(actor)) {
                found.add(cls.cast(actor));
            }
        }
        return found;
    }

    public static <T> T one(World world, Class<T> cls)
    {
        // Takes the first match in insertion order; with none it throws.
        return objects(world, cls).get(0);
    }

    public static int rotation(Actor actor)
    {
        return actor.rotation;
    }

    public static boolean shows(Actor actor, String filename)
    {
        // Identity works because Greenfoot.image caches each file once.
        return actor.image == Greenfoot.image(filename);
    }
}
