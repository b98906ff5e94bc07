import greenfoot.Actor;

/**
 * Static figure placed on the Ende screen; it has no behaviour.
 */
public class MarioPeach extends Actor
{
    /**
     * Act - do whatever the MarioPeach wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }
}
