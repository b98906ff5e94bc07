/*
 * Marker with no behaviour; Mario and Barrel stand on it by class.
 */
import greenfoot.Actor;

public class floor extends Actor
{
}
