/*
 * Deletes from the world any Barrel2 that touches it each act.
 */
import greenfoot.Actor;

public class Fass3 extends Actor
{
    public void act()
    {
        if(isTouching(Barrel2.class)) {
            removeTouching(Barrel2.class);
        }
    }
}
