/*
 * Loss screen whose ResetKnopf, painted on top, restarts at LevelNumero1 when clicked.
 */
import greenfoot.World;

public class Lose extends World
{
    private static int zellenGroesse = 50;
    public Lose()
    {    
        super(1176, 642, 1); 
        setBackground("images/YouLost.png");
        setPaintOrder(ResetKnopf.class);
        addObject(new ResetKnopf(), 1010, 482);
    }
}
