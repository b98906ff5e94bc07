/*
 * When this actor is clicked, starts over with a fresh LevelNumero3 world.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class ResetKnopf3 extends Actor
{
    public void act()
    {
        if (Greenfoot.mouseClicked(this))
        {
            Greenfoot.setWorld(new LevelNumero3());
        }
    }
}
