import greenfoot.Actor;

/**
 * Marker for Barrel3 and Mario3; Barrel3 rolls right on it.
 */
public class floor2_2 extends Actor
{
    /**
     * Act - do whatever the floor2_2 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }    
}
