/*
 * Keeps the current world, the held key names, a queued click and a cache of images by file name
 * in static fields, and reads project.greenfoot once when the class loads.
 */
package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in für die Greenfoot-Engine und ihr Host-Programm (nicht die echte Greenfoot-Bibliothek).
 * main öffnet die Startwelt aus project.greenfoot in einem Fenster und lässt sie im Takt laufen:
 * erst act() der Welt, dann act() jeder Figur. Tasten und Klicks im Fenster gehen über
 * keyPressed, keyReleased und click, die auch die Tests ohne Fenster aufrufen.
 */
public class Greenfoot
{
    static final Properties settings = new Properties();
    private static final Map<String, BufferedImage> images = new HashMap<>();
    private static final Set<String> keysDown = new HashSet<>();
    private static World world;
    private static Point nextClick;
    private static Point click;
    private static int speed = 50;
    private static Timer timer;
    private static JComponent view;

    static {
        try (InputStream in = Greenfoot.class.getResourceAsStream("/project.greenfoot")) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isKeyDown(String keyName)
    {
        return keysDown.contains(keyName);
    }

    public static void setWorld(World newWorld)
    {
        world = newWorld;
        if (view != null) {
            view.setPreferredSize(new Dimension(world.width, world.height));
            SwingUtilities.getWindowAncestor(view).pack();
        }
    }

    public static void setSpeed(int newSpeed) // 1 bis 100; je schneller, desto kürzer die Pause zwischen zwei Takten
    {
        speed = newSpeed;
        if (timer != null) {
            timer.setDelay(delay());
        }
    }

    /**
     * Unlike Greenfoot, which counts only the topmost actor, answers true for null on any click
     * and handles a World as well, this stub returns false for null or a World and true for any
     * actor whose image covers the click.
     */
    public static boolean mouseClicked(Object object) // im Takt nach einem Klick in das Bild der Figur
    {
        return click != null && object instanceof Actor actor && actor.covers(click.x, click.y);
    }

    public static World getWorld()
    {
        return world;
    }

    public static World startWorld() throws ReflectiveOperationException
    {
        return (World) Class.forName(settings.getProperty("world.lastInstantiated")).getDeclaredConstructor().newInstance();
    }

    public static void keyPressed(String keyName)
    {
        keysDown.add(keyName);
    }

    public static void keyReleased(String keyName)
    {
        keysDown.remove(keyName);
    }

    public static void click(int x, int y)
    {
        nextClick = new Point(x, y);
    }

    public static void runOnce() // ein Takt; eine entfernte Figur handelt nicht mehr
    {
        click = nextClick;
        nextClick = null;
        World current = world;
        current.act();
        for (Actor actor : new ArrayList<>(current.actors)) {
            if (actor.world == current) {
                actor.act();
            }
        }
    }

    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(() -> {
            view = new JComponent() {
                protected void paintComponent(Graphics g)
                {
                    world.paint((Graphics2D) g);
                }
            };
            view.setFocusable(true);
            view.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e)
                {
                    Greenfoot.keyPressed(keyName(e));
                }

                public void keyReleased(KeyEvent e)
                {
                    Greenfoot.keyReleased(keyName(e));
                }
            });
            view.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e)
                {
                    click(e.getX(), e.getY());
                }
            });
            JFrame frame = new JFrame("Donkey Kong");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(view);
            try {
                setWorld(startWorld());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            frame.setVisible(true);
            view.requestFocusInWindow();
            timer = new Timer(delay(), e -> {
                runOnce();
                view.repaint();
            });
            timer.start();
        });
    }

    static BufferedImage image(String filename)
    {
        return images.computeIfAbsent(filename, name -> {
            try {
                return ImageIO.read(Greenfoot.class.getResource("/" + name));
            } catch (IOException | IllegalArgumentException e) {
                throw new IllegalArgumentException("Bild nicht gefunden: " + name, e);
            }
        });
    }

    private static int delay() // Millisekunden zwischen zwei Takten
    {
        return (100 - speed) / 2;
    }

    private static String keyName(KeyEvent e)
    {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_SPACE:
                return "space";
            case KeyEvent.VK_ENTER:
                return "enter";
            default:
                // Unlike Greenfoot, which names arrow keys up, down, left and right, this stub
                // turns them into the character of their key code.
                return String.valueOf(Character.toLowerCase((char) e.getKeyCode()));
        }
    }
}
