package greenfoot;

import java.awt.image.BufferedImage;
import java.util.function.Predicate;

/**
 * Stand-in für die Greenfoot-Engine (nicht die echte Greenfoot-Bibliothek): eine Figur in einer
 * Welt. Sie ist so groß wie ihr Bild; ihr erstes Bild steht in project.greenfoot. Nur was das
 * Spiel aufruft.
 */
public class Actor
{
    World world;
    int x;
    int y;
    int rotation;
    BufferedImage image;

    public Actor()
    {
        image = Greenfoot.image("images/" + Greenfoot.settings.getProperty("class." + getClass().getName() + ".image"));
    }

    public void act()
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public void setLocation(int x, int y) // ausserhalb einer Welt nur merken, in ihr an den Rändern halten
    {
        if (world != null) {
            x = Math.max(0, Math.min(x, world.width - 1));
            y = Math.max(0, Math.min(y, world.height - 1));
        }
        this.x = x;
        this.y = y;
    }

    public void turn(int amount)
    {
        rotation = Math.floorMod(rotation + amount, 360);
    }

    public void setImage(String filename)
    {
        image = Greenfoot.image(filename);
    }

    protected Actor getOneObjectAtOffset(int dx, int dy, Class<?> cls)
    {
        return find(cls, other -> other.covers(x + dx, y + dy));
    }

    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        // This box test ignores rotation, unlike Greenfoot, which tests the rotated image.
        return find(cls, other -> other.left() < left() + image.getWidth() && left() < other.left() + other.image.getWidth()
                && other.top() < top() + image.getHeight() && top() < other.top() + other.image.getHeight());
    }

    protected boolean isTouching(Class<?> cls)
    {
        return getOneIntersectingObject(cls) != null;
    }

    protected void removeTouching(Class<?> cls)
    {
        Actor other = getOneIntersectingObject(cls);
        if (other != null) {
            world.removeObject(other);
        }
    }

    private Actor find(Class<?> cls, Predicate<Actor> test) // die erste andere Figur der Klasse in der Welt, auf die test zutrifft
    {
        for (Actor other : world.actors) {
            if (other != this && (cls == null || cls.isInstance(other)) && test.test(other)) {
                return other;
            }
        }
        return null;
    }

    boolean covers(int px, int py) // liegt der Punkt im Bild? (die Drehung zählt nicht)
    {
        return left() <= px && px < left() + image.getWidth() && top() <= py && py < top() + image.getHeight();
    }

    int left()
    {
        return x - image.getWidth() / 2;
    }

    int top()
    {
        return y - image.getHeight() / 2;
    }
}
