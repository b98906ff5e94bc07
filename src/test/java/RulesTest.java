/*
 * Checks single rules in small scenes: blank makes an empty 400 by 300 world current, add places
 * an actor built by reflection, and Probe.play then runs ticks. A full level is opened only where
 * the rule needs one, as for losing on contact with a barrel or DK.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.Probe;
import greenfoot.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Die Regeln, auf denen die Aufgaben ruhen: Rollen, Springen, Leitern, Treffer, Knöpfe. */
class RulesTest
{
    static World blank()
    {
        // The world has no actors and no background; making it current lets Greenfoot.runOnce
        // drive it.
        World world = new World(400, 300, 1) {};
        Greenfoot.setWorld(world);
        return world;
    }

    static Actor add(World world, Class<? extends Actor> cls, int x, int y) throws ReflectiveOperationException
    {
        // The no-argument constructor is required. The actor's starting image, and so its size for
        // collisions, comes from project.greenfoot.
        Actor actor = cls.getDeclaredConstructor().newInstance();
        world.addObject(actor, x, y);
        return actor;
    }

    @ParameterizedTest
    @CsvSource({"Barrel, floor, -5, 352", "Barrel, floorb, -5, 352", "Barrel, floor2, 5, 10",
                "Barrel2, floor_3, -6, 352", "Barrel2, floorb_3, -6, 352", "Barrel2, floor2_3, 6, 10",
                "Barrel3, floor_2, -5, 0", "Barrel3, floorb_2, -5, 0", "Barrel3, floor2_2, 5, 0"})
    void aBarrelRollsAndTurnsByTheKindOfGirderUnderIt(Class<? extends Actor> barrelClass, Class<? extends Actor> girder, int dx, int rotation)
        throws ReflectiveOperationException
    {
        // The girder sits at y 200 and the barrel 34 px above it. After one tick the barrel must
        // keep y 166, shift by dx and show the given rotation. For example, Barrel over floor ends
        // at x 195 turned to 352, which is -8 wrapped by floorMod; the floor2 kinds roll right
        // instead.
        World world = blank();
        add(world, girder, 200, 200);
        Actor barrel = add(world, barrelClass, 200, 166);
        Probe.play("*1");
        assertEquals(200 + dx, barrel.getX());
        assertEquals(166, barrel.getY());
        assertEquals(rotation, Probe.rotation(barrel));
    }

    @Test
    void barrel3ShowsTheSideItRollsTo() throws ReflectiveOperationException
    {
        // floor2_2 sends a Barrel3 right and floor_2 sends it left, so each barrel must have
        // switched to the image for its own direction after one tick.
        World world = blank();
        add(world, floor2_2.class, 100, 200);
        add(world, floor_2.class, 300, 200);
        Actor right = add(world, Barrel3.class, 100, 166);
        Actor left = add(world, Barrel3.class, 300, 166);
        Probe.play("*1");
        assertTrue(Probe.shows(right, "images/Barrel3R.png"));
        assertTrue(Probe.shows(left, "images/Barrel3L.png"));
    }

    @ParameterizedTest
    @CsvSource({"Mario, floor", "Mario2, floor_3", "Mario3, floor_2"})
    void marioJumpsOnlyFromAGirder(Class<? extends Actor> mario, Class<? extends Actor> girder) throws ReflectiveOperationException
    {
        // One Mario stands 40 px above a girder and the other floats at y 50. Space lifts only the
        // standing one, by 36 px in a single tick, while the floating one keeps sinking below 50.
        World world = blank();
        add(world, girder, 100, 250);
        Actor standing = add(world, mario, 100, 210);
        Actor falling = add(world, mario, 300, 50);
        Probe.play("*1");
        int y = standing.getY();
        Probe.play("space*1");
        assertEquals(y - 36, standing.getY());
        assertTrue(falling.getY() > 50);
    }

    @ParameterizedTest
    @CsvSource({"Mario, Ladder_Kurz", "Mario2, Ladder_Kurz2"})
    void marioHoldsOnALadderAndClimbsUpAndDown(Class<? extends Actor> mario, Class<? extends Actor> ladder) throws ReflectiveOperationException
    {
        // Mario stands 10 px left of the ladder's centre at the same height. He must not fall, and
        // five ticks of w raise him 20 px (4 per tick); five ticks of s return him to 150.
        World world = blank();
        add(world, ladder, 200, 150);
        Actor climber = add(world, mario, 190, 150);
        Probe.play("*5");
        assertEquals(150, climber.getY());
        Probe.play("w*5");
        assertEquals(130, climber.getY());
        Probe.play("s*5");
        assertEquals(150, climber.getY());
    }

    @ParameterizedTest
    @CsvSource({"LevelNumero1, Mario, Barrel, Lose", "LevelNumero1, Mario, DK, Lose",
                "LevelNumero2, Mario2, Barrel2, Lose2", "LevelNumero2, Mario2, DK2, Lose2",
                "LevelNumero3, Mario3, Barrel3, Lose3", "LevelNumero3, Mario3, DK3, Lose3"})
    void marioLosesWhenABarrelOrDonkeyKongTouchesHim(Class<?> level, Class<? extends Actor> mario, Class<? extends Actor> hazard, Class<?> lose)
        throws ReflectiveOperationException
    {
        // The hazard is placed exactly on Mario, so a single tick must switch to that level's lose
        // world.
        World world = GameTest.open(level);
        Actor player = Probe.one(world, mario);
        add(world, hazard, player.getX(), player.getY());
        Probe.play("*1");
        assertInstanceOf(lose, Greenfoot.getWorld());
    }

    @Test
    void donkeyKongThrowsAgainOnlyAfterThreeAndAHalfSeconds() throws ReflectiveOperationException
    {
        World world = blank();
        // The first tick throws at once because lastTime is 0; the second falls inside the 3.5 s
        // wait, so there is still one barrel.
        DK dk = (DK) add(world, DK.class, 200, 100);
        Probe.play("*2");
        assertEquals(1, Probe.objects(world, Barrel.class).size());
        // Moving lastTime back by 3501 ms makes the elapsed time exceed 3500 on the next tick,
        // which throws the second barrel.
        dk.lastTime -= 3501;
        Probe.play("*1");
        assertEquals(2, Probe.objects(world, Barrel.class).size());
    }

    @Test
    void aClickBesideTheButtonDoesNothing()
    {
        Greenfoot.setWorld(new Lose());
        // GameTest clicks the same button at x 1010; at x 900 the click misses its image and the
        // world stays.
        Greenfoot.click(900, 482);
        Probe.play("*1");
        assertInstanceOf(Lose.class, Greenfoot.getWorld());
    }
}
