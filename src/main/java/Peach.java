import greenfoot.Actor;

/**
 * Goal marker for level one: Mario touching it switches to Win.
 */
public class Peach extends Actor
{
    /**
     * Act - do whatever the Peach wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }
}
