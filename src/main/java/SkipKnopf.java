/*
 * When this actor is clicked, moves on to a fresh LevelNumero2 world.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class SkipKnopf extends Actor
{
    public void act()
    {
        if (Greenfoot.mouseClicked(this))
        {
            Greenfoot.setWorld(new LevelNumero2());
        }
    }
}
