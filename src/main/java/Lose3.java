/*
 * Loss screen whose ResetKnopf3, painted on top, restarts at LevelNumero3 when clicked.
 */
import greenfoot.World;

public class Lose3 extends World
{
    private static int zellenGroesse = 50;
    public Lose3()
    {    
        super(1176, 642, 1); 
        setBackground("images/YouLost.png");
        setPaintOrder(ResetKnopf3.class);
        addObject(new ResetKnopf3(), 1010, 482);
    }
}
