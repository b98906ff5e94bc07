import greenfoot.Actor;

/**
 * Static text image placed on the Ende screen; it does nothing per act.
 */
public class Schrift extends Actor
{
    /**
     * Act - do whatever the Schrift wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }
}
