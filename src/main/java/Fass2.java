/*
 * Deletes from the world any Barrel3 that touches it each act.
 */
import greenfoot.Actor;

public class Fass2 extends Actor
{
    public void act()
    {
        if(isTouching(Barrel3.class)) {
            removeTouching(Barrel3.class);
        }
    }
}
