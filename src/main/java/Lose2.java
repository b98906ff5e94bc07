/*
 * Loss screen whose ResetKnopf2, painted on top, restarts at LevelNumero2 when clicked.
 */
import greenfoot.World;

public class Lose2 extends World
{
    private static int zellenGroesse = 50;
    public Lose2()
    {    
        super(1176, 642, 1); 
        setBackground("images/YouLost.png");
        setPaintOrder(ResetKnopf2.class);
        addObject(new ResetKnopf2(), 1010, 482);
    }
}
