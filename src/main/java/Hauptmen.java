/*
 * Shows an 800 by 700 screen and, while enter is held during an act, switches to a new
 * LevelNumero1 world.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Hauptmen extends World
{
    public Hauptmen()
    {
        super(800, 700, 1);
        setBackground("images/Hauptmen.png");
        prepare();
    }

    public void act()
    {
        if(Greenfoot.isKeyDown("enter")) // Mit Enter Level eins starten
        {
            Greenfoot.setWorld(new LevelNumero1());
        }
    }

    private void prepare()
    {
    }
}
