/*
 * Moves the player each act: a and d shift it 8 px, space jumps only from ground, and gravity
 * pulls it down until a floor_2, floorb_2 or floor2_2 lies 26 px below its centre, where it snaps
 * 39 px above that floor. Keys, falling and collision run in that order, so collision sees this
 * act's new position. Touching Barrel3, Fass2 or DK3 swaps in Lose3; touching Peach3 swaps in the
 * Ende world.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Mario3 extends Actor
{
    private int verticalSpeed = 0; 
    /**
     * Act - do whatever the Mario3 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        checkKeys();
        checkFalling();
        checkCollision();
    }
   
    public void checkKeys() 
    {
        if (Greenfoot.isKeyDown("a")) 
        {
            setLocation(getX() - 8 , getY());
            setImage("images/Mario3L.png");
        }
        // If a was also held, this cancels its move and the right image wins.
        if (Greenfoot.isKeyDown("d")) 
        {
            setLocation(getX() + 8, getY());
            setImage("images/Mario3R.png");
        }
        if (Greenfoot.isKeyDown("space") && (onGround() || onGroundb() || onGround2())) 
        {
            jump();
        }
    }
    
    public void falling(){ // Mario fällt
        setLocation(getX(), getY() + verticalSpeed);
        verticalSpeed += 2; 
    }
    
    public boolean onGround() // auf Boden 1
    {
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor_2.class);

        if (groundBelow != null) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    public boolean onGroundb() // auf Boden 2
    {
        Actor groundBelow = getOneObjectAtOffset(0, 26, floorb_2.class);

        if (groundBelow != null) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    public boolean onGround2() // auf Boden 3
    {
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor2_2.class);

        if (groundBelow != null) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    public void checkFalling() {
        // Airborne acts move it 0, 2, 4, 6 px and onward; reaching any floor zeroes the speed.
        if (!onGround()&&!onGroundb()&&!onGround2()){
            falling();
        } else {
            verticalSpeed = 0;
            Actor myfloor_2 = getOneIntersectingObject(floor_2.class);
            Actor myfloorb_2 = getOneIntersectingObject(floorb_2.class);
            Actor myfloor2_2 = getOneIntersectingObject(floor2_2.class);

            // Each match overwrites the previous y, so floor2_2 decides when several intersect.
            if (myfloor_2 != null) {
                setLocation(getX(), myfloor_2.getY() - 39);
            }
            if (myfloorb_2 != null){
                setLocation(getX(), myfloorb_2.getY() - 39);
            } 
            if (myfloor2_2 != null)
            {
                setLocation(getX(), myfloor2_2.getY() - 39);
            }
        }
    }


    public void jump(){
        // Ignoring landings, falling then moves it up 19, 17, ..., 1 px, 100 px in all, before it
        // turns downward.
        verticalSpeed = -19;
        falling();
    }

    public void checkCollision() {

        Actor myBarrel3 = getOneIntersectingObject(Barrel3.class);
        if (myBarrel3 != null) {
            Greenfoot.setWorld(new Lose3());
        }
        Actor myFass2 = getOneIntersectingObject(Fass2.class);
        if (myFass2 != null) {
            Greenfoot.setWorld(new Lose3());
        }
        Actor myDK3 = getOneIntersectingObject(DK3.class);
        if (myDK3 != null) {
            Greenfoot.setWorld(new Lose3());
        }

        Actor myPeach3 = getOneIntersectingObject(Peach3.class);
        if (myPeach3 != null) {
            Greenfoot.setWorld(new Ende());
        }
    }
}
