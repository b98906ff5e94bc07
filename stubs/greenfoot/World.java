package greenfoot;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in für die Greenfoot-Engine (nicht die echte Greenfoot-Bibliothek): eine Welt mit
 * Hintergrundbild und Figuren. Alle Welten des Spiels haben Zellen von 1 Pixel.
 */
public class World
{
    final int width;
    final int height;
    final List<Actor> actors = new ArrayList<>();
    private BufferedImage background;
    private Class<?>[] paintOrder = {};

    /**
     * The stub ignores cellSize, unlike Greenfoot, which sizes each cell by it.
     */
    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
    }

    public void act()
    {
    }

    public void setBackground(String filename)
    {
        background = Greenfoot.image(filename);
    }

    public void setPaintOrder(Class<?>... classes) // die erste Klasse liegt oben
    {
        paintOrder = classes;
    }

    public void addObject(Actor object, int x, int y)
    {
        actors.add(object);
        object.world = this;
        object.setLocation(x, y);
    }

    public void removeObject(Actor object)
    {
        if (actors.remove(object)) {
            object.world = null;
        }
    }

    void paint(Graphics2D g) // Hintergrund, dann die Figuren von unten nach oben
    {
        g.drawImage(background, 0, 0, null);
        List<Actor> order = new ArrayList<>(actors);
        order.sort(Comparator.comparingInt(this::paintRank).reversed());
        for (Actor actor : order) {
            AffineTransform before = g.getTransform();
            g.rotate(Math.toRadians(actor.rotation), actor.x, actor.y);
            g.drawImage(actor.image, actor.left(), actor.top(), null);
            g.setTransform(before);
        }
    }

    private int paintRank(Actor actor) // Klassen ohne Platz in der Reihenfolge liegen zuunterst
    {
        for (int i = 0; i < paintOrder.length; i++) {
            if (paintOrder[i].isInstance(actor)) {
                return i;
            }
        }
        return paintOrder.length;
    }
}
