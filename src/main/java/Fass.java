/*
 * Deletes from the world any Barrel that touches it each act.
 */
import greenfoot.Actor;

public class Fass extends Actor
{
    public void act()
    {
        if(isTouching(Barrel.class)) { // Berührende Fässer werden entfernt
            removeTouching(Barrel.class);
        }
    }
}
