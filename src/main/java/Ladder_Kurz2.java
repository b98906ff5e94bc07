import greenfoot.Actor;

/**
 * No behaviour of its own; Mario2 finds it with a probe 12 px right of his centre.
 */
public class Ladder_Kurz2 extends Actor
{
    /**
     * Act - do whatever the Ladder_Kurz2 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }
}
