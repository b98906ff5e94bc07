/*
 * Moves one barrel each act without rotating it: it falls with slowly growing speed until a
 * floor_2, floorb_2 or floor2_2 lies 25 or 26 px below its centre, then snaps 34 px above that
 * floor. It then rolls 5 px left on floor_2 or floorb_2 and right on floor2_2, swapping between
 * left and right images to show direction. DK3 adds these barrels and Fass2 removes them.
 */
import greenfoot.Actor;

public class Barrel3 extends Actor
{
    /**
     * Grows by only 1 per call, so falls go 0, 1, 2, 3 px, 6 px after four acts.
     */
    private int verticalSpeed = 0; 
    
    /**
     * Act - do whatever the Barrel3 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        checkFalling();
        checkbewegen();
    }

    public void rollLeft() {
        setLocation(getX() - 5, getY());
    }

    public void rollRight() {
        setLocation(getX() + 5, getY());
    }

    public void falling() { // Falls das Fass fällt
        setLocation(getX(), getY() + verticalSpeed);
        verticalSpeed ++;
    }

    public boolean onGround() {
        Actor groundBelow = getOneObjectAtOffset(0, 25, floor_2.class);

        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onGroundb() {
        Actor groundBelow = getOneObjectAtOffset(0, 25, floorb_2.class);

        if (groundBelow != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onGround2()
    {
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor2_2.class);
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
            Actor myfloor_2 = getOneIntersectingObject(floor_2.class);
            Actor myfloorb_2 = getOneIntersectingObject(floorb_2.class);
            Actor myfloor2_2 = getOneIntersectingObject(floor2_2.class);
            if (myfloor_2 != null) {
                setLocation(getX(), myfloor_2.getY() - 34);
            }
            if (myfloorb_2 != null) {
                setLocation(getX(), myfloorb_2.getY() - 34);
            }
            if (myfloor2_2 != null)
            {
                setLocation(getX(),myfloor2_2.getY() - 34);
            }
        }
    }

    public void checkbewegen() { // Prüfen, ob das Fass rollen muss
        if (onGround()){
            rollLeft();
            setImage("images/Barrel3L.png");
        }
        // When floor_2 and floorb_2 are both below, it moves left twice, 10 px.
        if (onGroundb()){
            rollLeft();
            setImage("images/Barrel3L.png");
        }
        if (onGround2())
        {
            rollRight();
            setImage("images/Barrel3R.png");
        }
    }
}
