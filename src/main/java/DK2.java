/*
 * Spawns a Barrel2 at its position every 3.5 s, starting on the first act.
 */
import greenfoot.Actor;

public class DK2 extends Actor
{
    long lastTime;

    public void act()
    {
        if (System.currentTimeMillis() - lastTime > 3500)
        {
            lastTime = System.currentTimeMillis();

            getWorld().addObject(new Barrel2(), this.getX(), this.getY());
        }
    }    
}
