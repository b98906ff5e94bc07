import greenfoot.Actor;

/**
 * No behaviour of its own; Mario finds it with a probe 10 px right of his centre.
 */
public class Ladder_Kurz extends Actor
{
    /**
     * Act - do whatever the Ladder_Kurz wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }
}
