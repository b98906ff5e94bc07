/*
 * Win screen whose SkipKnopf, painted on top, advances to LevelNumero2.
 */
import greenfoot.World;

public class Win extends World
{
    public Win()
    {    
        super(1176, 642, 1); 
        setBackground("images/YouWin.png");
        setPaintOrder(SkipKnopf.class);
        addObject(new SkipKnopf(), 895, 420);
    }
}
