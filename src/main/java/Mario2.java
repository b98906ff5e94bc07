/*
 * Moves the player each act: a and d shift it 8 px, space jumps only from ground, and gravity
 * pulls it down until a floor_3, floorb_3 or floor2_3 lies 26 px below its centre, where it snaps
 * 39 px above that floor. A Ladder_Kurz2 12 px to its right pauses gravity and lets w and s climb.
 * Steps run as keys, falling, collision, then ladder, so collision sees this act's new position.
 * Touching Barrel2, Fass3 or DK2 swaps in Lose2; touching Peach2 swaps in Win2.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Mario2 extends Actor
{
    private int verticalSpeed = 0; 
    /**
     * Act - do whatever the Mario2 wants to do. This method is called whenever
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
    
     public void checkKeys() 
    {
        if (Greenfoot.isKeyDown("a")) 
        {
            setLocation(getX() - 8 , getY());
            setImage("images/Mario2LL.png");
        }
        // If a was also held, this cancels its move and the Mario2L image wins.
        if (Greenfoot.isKeyDown("d")) 
        {
            setLocation(getX() + 8, getY());
            setImage("images/Mario2L.png");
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
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor_3.class);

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
        Actor groundBelow = getOneObjectAtOffset(0, 26, floorb_3.class);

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
        Actor groundBelow = getOneObjectAtOffset(0, 26, floor2_3.class);

        if (groundBelow != null) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    public boolean onLadder() { // auf Leiter 2
        Actor onLadder = getOneObjectAtOffset(12, 0, Ladder_Kurz2.class);
        if (onLadder != null  ){
            return true; 
        } else {
            return false;
        } 
    }

    public void checkFalling() {
        // A ladder skips both gravity and landing, so verticalSpeed keeps its value until Mario2
        // leaves it.
        if (onLadder()) {
            checkLadder();
        } else if (!onGround()&&!onGroundb()&&!onGround2()){
            falling();
        } else {
            verticalSpeed = 0;
            Actor myfloor_3 = getOneIntersectingObject(floor_3.class);
            Actor myfloorb_3 = getOneIntersectingObject(floorb_3.class);
            Actor myfloor2_3 = getOneIntersectingObject(floor2_3.class);

            // Each match overwrites the previous y, so floor2_3 decides when several intersect.
            if (myfloor_3 != null) {
                setLocation(getX(), myfloor_3.getY() - 39);
            }
            if (myfloorb_3 != null){
                setLocation(getX(), myfloorb_3.getY() - 39);
            } 
            if (myfloor2_3 != null)
            {
                setLocation(getX(), myfloor2_3.getY() - 39);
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

        Actor myBarrel2 = getOneIntersectingObject(Barrel2.class);
        if (myBarrel2 != null) {
            Greenfoot.setWorld(new Lose2());
        }
        Actor myFass3 = getOneIntersectingObject(Fass3.class);
        if (myFass3 != null) {
            Greenfoot.setWorld(new Lose2());
        }
        Actor myDK2 = getOneIntersectingObject(DK2.class);
        if (myDK2 != null) {
            Greenfoot.setWorld(new Lose2());
        }

        Actor myPeach2 = getOneIntersectingObject(Peach2.class);
        if (myPeach2 != null) {
            Greenfoot.setWorld(new Win2());
        }
    }
}
