import greenfoot.World;

public class Ende extends World
{
    public Ende()
    {    
        // Final screen, 1211 by 660 with one-pixel cells. Its reset button leads back to Hauptmen.
        super(1211, 660, 1); 
        setBackground("images/Ende.png");
        prepare();
    }

    /**
     * Prepare the world for the start of the program.
     * That is: create the initial objects and add them to the world.
     */
    private void prepare() // Ende
    {
        MarioPeach marioPeach = new MarioPeach();
        addObject(marioPeach, 596, 374);
        // This overrides the addObject position, so the figure ends at 592, 376.
        marioPeach.setLocation(592, 376);
        ResetKnopf4 resetKnopf4 = new ResetKnopf4();
        addObject(resetKnopf4, 1113, 567);
        Schrift schrift = new Schrift();
        addObject(schrift, 617, 578);
    }
}
