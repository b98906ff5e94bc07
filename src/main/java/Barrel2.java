/*
 * Moves one barrel each act: it falls with growing speed until a floor_3, floorb_3 or floor2_3
 * lies 25 or 26 px below its centre, then snaps 35 px above that floor. It then rolls 6 px left on
 * floor_3 or floorb_3 and right on floor2_3, turning its image each step. DK2 adds these barrels
 * and Fass3 removes them.
 */
import greenfoot.Actor;

public class Barrel2 extends Actor
{
    /**
     * Falls 0, 2, 4, 6 px on successive airborne acts, 12 px in all; zeroed on landing.
     */
    private int verticalSpeed = 0; 
    
    /**
     * Act - do whatever the Barrel2 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        // Settling first lets the roll probes see the snapped position.
        checkFalling();
        checkbewegen();
    }

    public void rollLeft() {
        setLocation(getX() - 6, getY());
        turn(-8);
    }

    public void rollRight() {
        setLocation(getX() + 6, getY());
        turn(10);
    }

    public void falling() { // Falls das Fass fällt
        setLocation(getX(), getY() + verticalSpeed);
        verticalSpeed += 2;
    }

    public boolean onGround() {
        Actor groundBelow = getOneObjectAtOffset(0, 25, floor_3.class);

        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onGroundb() {
        Actor groundBelow = getOneObjectAtOffset(0, 25, floorb_3.class);

        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onGround2()
    {
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor2_3.class);
        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public void checkFalling() { // Prüfen, ob das Fass fallen muss 
        // Only a gap under all three floor classes starts a fall.
        if (!onGround() && !onGroundb() && !onGround2()) {
            falling();
        } else {
            verticalSpeed = 0;
            Actor myfloor_3 = getOneIntersectingObject(floor_3.class);
            Actor myfloorb_3 = getOneIntersectingObject(floorb_3.class);
            Actor myfloor2_3 = getOneIntersectingObject(floor2_3.class);
            if (myfloor_3 != null) {
                setLocation(getX(), myfloor_3.getY() - 35);
            }
            // Each match overwrites the previous y, so floor2_3 wins when several intersect.
            if (myfloorb_3 != null) {
                setLocation(getX(), myfloorb_3.getY() - 35);
            }
            if (myfloor2_3 != null)
            {
                setLocation(getX(),myfloor2_3.getY() - 35);
            }
        }
    }

    public void checkbewegen() { // Prüfen, ob das Fass rollen muss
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
