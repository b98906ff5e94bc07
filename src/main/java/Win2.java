/*
 * Win screen whose SkipKnopf2, painted on top, advances to LevelNumero3 when clicked.
 */
import greenfoot.World;

public class Win2 extends World
{
    public Win2()
    {    
        super(1176, 642, 1); 
        setBackground("images/YouWin.png");
        setPaintOrder(SkipKnopf2.class);
        addObject(new SkipKnopf2(), 895, 420);
    }
}
