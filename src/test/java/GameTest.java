/*
 * Drives each level world end to end, using Probe.play to hold a key for a number of ticks and
 * Greenfoot.click to queue a click that the next tick sees. Each test opens a world by reflection,
 * finds actors with Probe.one and then checks which world class is current after a route. The
 * routes cover the menu leading to level 1, climbing every row, a barrel ending in the oil drum,
 * losing and winning with their buttons, and the end screen.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.Probe;
import greenfoot.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Ein Test je Aufgabe des Spiels: seine Welten, getrieben über dieselben Tasten,
 * Klicks und Takte wie im Fenster.
 */
class GameTest
{
    /**
     * Builds the world through its no-argument constructor and makes it current, so that the
     * following Probe.play ticks act on it.
     */
    static World open(Class<?> world) throws ReflectiveOperationException
    {
        Greenfoot.setWorld((World) world.getDeclaredConstructor().newInstance());
        return Greenfoot.getWorld();
    }

    @Test
    void theStartWorldIsTheMenuAndEnterOpensLevel1() throws ReflectiveOperationException
    {
        // startWorld builds the class named under world.lastInstantiated in project.greenfoot, so
        // this pins that setting to the menu.
        Greenfoot.setWorld(Greenfoot.startWorld());
        assertInstanceOf(Hauptmen.class, Greenfoot.getWorld());
        Probe.play("enter*1");
        assertInstanceOf(LevelNumero1.class, Greenfoot.getWorld());
    }

    @Test
    void theMenuWaitsForEnter()
    {
        Greenfoot.setWorld(new Hauptmen());
        // Idle ticks and held space or d keys must leave the menu in place; only the enter key
        // below switches worlds.
        Probe.play("*3 space*3 d*3");
        assertInstanceOf(Hauptmen.class, Greenfoot.getWorld());
        Probe.play("enter*1");
        assertEquals(1, Probe.objects(Greenfoot.getWorld(), Mario.class).size());
    }

    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
        "LevelNumero1; DK; Mario; d*72 w*40, a*50 w*50, d*50 w*50, a*45 w*40; 668 497 338 188",
        "LevelNumero2; DK2; Mario2; d*80 w*40, a*74 w*50, d*63 w*50, a*57 w*50; 674 502 339 189",
        "LevelNumero3; DK3; Mario3; d*75 space*1 *30, a*90 space*1 *30, d*94 space*1 *30, a*60 space*1 *30; 674 510 343 234"})
    void marioWalksAndClimbsOrJumpsUpEveryRow(Class<?> level, Class<? extends Actor> dk, Class<? extends Actor> mario,
                                                String route, String rows) throws ReflectiveOperationException
    {
        World world = open(level);
        // DK throws on its very first act because lastTime starts at 0, so removing it before any
        // tick keeps the route free of barrels.
        world.removeObject(Probe.one(world, dk)); // keine Fässer auf dem Weg
        Actor player = Probe.one(world, mario);
        // Five idle ticks let Mario settle before his position is taken; ten more ticks without a
        // change in y show he stands instead of falling.
        Probe.play("*5");
        int x = player.getX();
        int y = player.getY();
        Probe.play("*10");
        assertEquals(y, player.getY()); // steht auf dem Träger
        Probe.play("d*1");
        // One tick holding d moves Mario 8 px right, and one tick holding a brings him back to the
        // same x.
        assertEquals(x + 8, player.getX());
        Probe.play("a*1");
        assertEquals(x, player.getX());
        // Legs are split on commas and expected heights on spaces, pairing leg i with height i.
        // For example, in LevelNumero1 the leg "d*72 w*40" must end at y 668, which is reported as
        // row 2.
        String[] legs = route.split(",");
        String[] heights = rows.split(" ");
        for (int i = 0; i < legs.length; i++) {
            Probe.play(legs[i]);
            assertEquals(Integer.parseInt(heights[i]), player.getY(), "Reihe " + (i + 2));
        }
        // The world must still be the same level, so no leg may have touched a hazard, the oil
        // drum or Peach.
        assertSame(world, Greenfoot.getWorld());
    }

    @ParameterizedTest
    @CsvSource({"LevelNumero1, DK, Barrel, Fass, Mario", "LevelNumero2, DK2, Barrel2, Fass3, Mario2",
                "LevelNumero3, DK3, Barrel3, Fass2, Mario3"})
    void donkeyKongThrowsABarrelThatRollsDownIntoTheOilDrum(Class<?> level, Class<? extends Actor> dk, Class<? extends Actor> barrelClass,
                                                            Class<? extends Actor> fass, Class<? extends Actor> mario) throws ReflectiveOperationException
    {
        World world = open(level);
        // Without Mario the barrel cannot end the level, so it rolls until it is removed.
        world.removeObject(Probe.one(world, mario));
        Probe.play("*1");
        Actor thrower = Probe.one(world, dk);
        Actor barrel = Probe.one(world, barrelClass);
        assertEquals(thrower.getX(), barrel.getX());
        assertEquals(thrower.getY(), barrel.getY());
        int x = 0;
        int y = 0;
        // The position is stored before each tick, so once the barrel leaves the world x and y
        // hold its last place in it; 1000 ticks is the limit before the null check fails.
        for (int i = 0; i < 1000 && barrel.getWorld() != null; i++) {
            x = barrel.getX();
            y = barrel.getY();
            Probe.play("*1");
        }
        assertNull(barrel.getWorld());
        Actor drum = Probe.one(world, fass);
        // The barrel must vanish within 50 px of the drum on both axes.
        assertTrue(Math.abs(x - drum.getX()) < 50 && Math.abs(y - drum.getY()) < 50, "am Ölfass entfernt: " + x + "," + y);
    }

    @ParameterizedTest
    @CsvSource({"LevelNumero1, Lose", "LevelNumero2, Lose2", "LevelNumero3, Lose3"})
    void touchingTheOilDrumLosesAndTheButtonStartsTheLevelAgain(Class<?> level, Class<?> lose) throws ReflectiveOperationException
    {
        World world = open(level);
        // Twenty ticks walking left from the start position reach the oil drum, which swaps in the
        // lose world.
        Probe.play("a*20");
        assertInstanceOf(lose, Greenfoot.getWorld());
        // The click is only queued; runOnce hands it to mouseClicked on the next tick, which is
        // why one tick follows.
        Greenfoot.click(1010, 482);
        Probe.play("*1");
        assertInstanceOf(level, Greenfoot.getWorld());
        // The button must build a fresh level, not bring back the old instance.
        assertNotSame(world, Greenfoot.getWorld());
    }

    @ParameterizedTest
    @CsvSource({"LevelNumero1, Mario, Peach, Win, LevelNumero2", "LevelNumero2, Mario2, Peach2, Win2, LevelNumero3",
                "LevelNumero3, Mario3, Peach3, Ende,"})
    void touchingPeachWinsAndTheButtonOpensTheNextLevel(Class<?> level, Class<? extends Actor> mario, Class<? extends Actor> peach,
                                                       Class<?> win, Class<?> next) throws ReflectiveOperationException
    {
        World world = open(level);
        Actor princess = Probe.one(world, peach);
        // Mario starts 40 px right of Peach at her height, so five idle ticks to land and two
        // ticks walking left bring them together.
        Probe.one(world, mario).setLocation(princess.getX() + 40, princess.getY());
        Probe.play("*5 a*2");
        assertInstanceOf(win, Greenfoot.getWorld());
        // The last CSV row leaves the next column empty, which JUnit passes as null, so after Ende
        // no button click is checked here.
        if (next != null) {
            Greenfoot.click(895, 420);
            Probe.play("*1");
            assertInstanceOf(next, Greenfoot.getWorld());
        }
    }

    @Test
    void theEndShowsMarioAndPeachAndItsButtonReturnsToTheMenu()
    {
        Ende ende = new Ende();
        Greenfoot.setWorld(ende);
        assertEquals(1, Probe.objects(ende, MarioPeach.class).size());
        assertEquals(1, Probe.objects(ende, Schrift.class).size());
        // This point must lie on the end screen's button, because mouseClicked only reports a
        // click inside an actor's image.
        Greenfoot.click(1113, 567);
        Probe.play("*1");
        assertInstanceOf(Hauptmen.class, Greenfoot.getWorld());
    }
}
