/*
 * Moves the player each act: a and d shift it 8 px, space jumps only from ground, and gravity
 * pulls it down until a floor, floorb or floor2 lies 26 px below its centre, where it snaps 40 px
 * above that floor. A Ladder_Kurz 10 px to its right pauses gravity and lets w and s climb. Steps
 * run as keys, falling, collision, then ladder, so collision sees this act's new position.
 * Touching Barrel, Fass or DK swaps in Lose; touching Peach swaps in Win.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Mario extends Actor
{
    private int verticalSpeed = 0; 
    /**
     * Act - do whatever the Mario wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        checkKeys();
        checkFalling();
        checkCollision();
        // On a ladder, checkFalling has already called checkLadder, so holding w or s moves up to
        // 4 px per act.
        checkLadder();
    }

    public void checkKeys() {
        if (Greenfoot.isKeyDown("a")) {
            setLocation(getX() - 8 , getY());
            setImage("images/MarioLeft.png");
        }
        // If a was also held, this cancels its move and the right image wins.
        if (Greenfoot.isKeyDown("d")) {
            setLocation(getX() + 8, getY());
            setImage("images/MarioRight.png");
        }
        if (Greenfoot.isKeyDown("space") && (onGround() || onGroundb() || onGround2())) {
            jump();
        }
    }

    public void falling(){ // Mario fällt
        setLocation(getX(), getY() + verticalSpeed);
        verticalSpeed += 2; 
    }

    public boolean onGround() // auf Boden 1
    {
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor.class);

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
        Actor groundBelow = getOneObjectAtOffset(0, 26, floorb.class);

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
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor2.class);

        if (groundBelow != null) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    public boolean onLadder() // auf Leiter 1
    {
        Actor onLadder = getOneObjectAtOffset(10, 0, Ladder_Kurz.class);
        if (onLadder != null  ){
            return true; 
        } else {
            return false;
        } 
    }

    public void checkFalling() {
        // A ladder skips both gravity and landing, so verticalSpeed keeps its value until Mario
        // leaves it.
        if (onLadder()) {
            checkLadder();
        } else if (!onGround()&&!onGroundb()&&!onGround2()){
            falling();
        } else {
            verticalSpeed = 0;
            Actor myfloor = getOneIntersectingObject(floor.class);
            Actor myfloorb = getOneIntersectingObject(floorb.class);
            Actor myfloor2 = getOneIntersectingObject(floor2.class);

            // Each match overwrites the previous y, so floor2 decides when several intersect.
            if (myfloor != null) {
                setLocation(getX(), myfloor.getY() - 40);
            }
            if (myfloorb != null){
                setLocation(getX(), myfloorb.getY() - 40);
            } 
            if (myfloor2 != null)
            {
                setLocation(getX(), myfloor2.getY() - 40);
            }
        }
    }

    public void checkLadder(){
        if (onLadder()) { 
            if (Greenfoot.isKeyDown("w")){ 
                setLocation(getX(), getY() - 2);

            }
            if (Greenfoot.isKeyDown("s")){
                setLocation(getX(), getY() + 2);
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

        Actor myBarrel = getOneIntersectingObject(Barrel.class);
        if (myBarrel != null) {
            Greenfoot.setWorld(new Lose());
        }
        Actor myFass = getOneIntersectingObject(Fass.class);
        if (myFass != null) {
            Greenfoot.setWorld(new Lose());
        }
        Actor myDK = getOneIntersectingObject(DK.class);
        if (myDK != null) {
            Greenfoot.setWorld(new Lose());
        }

        Actor myPeach = getOneIntersectingObject(Peach.class);
        if (myPeach != null) {
            Greenfoot.setWorld(new Win());
        }
    }

}
