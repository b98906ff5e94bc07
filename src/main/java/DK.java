/*
 * Drops a new Barrel at its own spot on its first act (lastTime starts at 0), then at most once
 * every 3.5 seconds.
 */
import greenfoot.Actor;

public class DK extends Actor
{
    long lastTime;

    public void act()
    {
        if (System.currentTimeMillis() - lastTime > 3500)
        {
            lastTime = System.currentTimeMillis();

            getWorld().addObject(new Barrel(), this.getX(), this.getY());
        }
    }
}
