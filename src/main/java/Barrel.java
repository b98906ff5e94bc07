/*
 * Moves one barrel each act: it falls with growing speed until a floor, floorb or floor2 lies just
 * below its centre, then snaps 34 px above that floor. It then rolls left on floor or floorb and
 * right on floor2, turning its image each step. verticalSpeed carries the fall speed from one act
 * to the next.
 */
import greenfoot.Actor;

public class Barrel extends Actor
{
/**
 * Falls 0, 2, 4, 6 px on successive airborne acts; it is reset to 0 on landing.
 */
private int verticalSpeed = 0; 
    
    /**
     * Act - do whatever the Barrel wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        // Settling runs first, so the roll probes see the snapped position.
        checkFalling();
        checkbewegen();
    }

    public void rollLeft() {
        setLocation(getX() - 5, getY());
        turn(-8);
    }

    public void rollRight() {
        setLocation(getX() + 5, getY());
        turn(10);
    }

    public void falling() { // Falls das Fass fällt
        setLocation(getX(), getY() + verticalSpeed);
        verticalSpeed += 2;
    }

    public boolean onGround() {
        Actor groundBelow = getOneObjectAtOffset(0, 25, floor.class);

        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onGroundb() {
        Actor groundBelow = getOneObjectAtOffset(0, 25, floorb.class);

        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onGround2()
    {
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor2.class);
        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public void checkFalling() { // Prüfen, ob das Fass fallen muss
        if (!onGround() && !onGroundb() && !onGround2()) {
            falling();
        } else {
            verticalSpeed = 0;
            Actor myfloor = getOneIntersectingObject(floor.class);
            Actor myfloorb = getOneIntersectingObject(floorb.class);
            Actor myfloor2 = getOneIntersectingObject(floor2.class);
            // When several floors intersect, the last match here sets the final height.
            if (myfloor != null) {
                setLocation(getX(), myfloor.getY() - 34);
            }
            if (myfloorb != null) {
                setLocation(getX(), myfloorb.getY() - 34);
            }
            if (myfloor2 != null)
            {
                setLocation(getX(),myfloor2.getY() - 34);
            }
        }
    }

    public void checkbewegen() { // Prüfen, ob das Fass rollen muss
        // These checks are independent: with floor and floorb both below, it rolls left twice, 10
        // px in one act.
        if (onGround()){
            rollLeft();
        }
        if (onGroundb()){
            rollLeft();
        }
        if (onGround2())
        {
            rollRight();
        }
    }
}
