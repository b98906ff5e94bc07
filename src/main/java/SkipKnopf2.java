/*
 * When this actor is clicked, moves on to a fresh LevelNumero3 world.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class SkipKnopf2 extends Actor
{
    public void act()
    {
        if (Greenfoot.mouseClicked(this))
        {
            Greenfoot.setWorld(new LevelNumero3());
        }
    }
}
