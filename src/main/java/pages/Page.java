/*
 * Runs a scooter game as a timeline of numbered frames. Each inner Frame subclass's init calls the
 * matching frameN method, and buttons move between the menu, scooter choice, game, level summary
 * and end frames by number or title. On the game frame, frame50 sets the constants and startLevel
 * loads the per-scooter values, then Frame50's onEnterFrame calls mainLoop. mainLoop reads input
 * and keys, moves the viewer along x and z, animates jumps and falls, and creates roadside bushes,
 * obstacles and fruit through spawnObject. The public loop methods place a clip with make3d and
 * detect contact with the player through make3dTest.
 */
package pages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;

import buttons.Button;

import core.Frame;
import core.MovieClip;
import core.Sound;

import ha.gapps.game.vespadriver.GameActivity;
import ha.gapps.game.vespadriver.GameView;

import sprites.Fruit;
import sprites.Fruitometer;
import sprites.PlayerHit;
import sprites.Scooter;
import sprites.ScooterShadow;
import sprites.ScoreNotify;
import sprites.Screen;

public class Page extends MovieClip{
	
	//ゲーム中のオブジェクト関連
	private boolean collided;
	private int objectSpace;
	/**
	 * Distance along z between obstacle spawns. endGame shrinks it by 20% after each completed
	 * level while it is above 100.
	 */
	private float obstacleDist;
	private int obstacleDistVariance;
	private int obstacleTypes;
	private int bushDist;
	private int fruitDist;
	private int fruitDistVariance;
	private int fruitTypes;
	private int highestFruit;
	private int[] fruitPoints;	
	private Fruit fruit;
	private int jumpPower;
	private int playerFallDelay;
	private float playerFallFriction;
	private int playerFallTime;
	private boolean playerFallen;	
	/**
	 * Reference z values for spawn spacing: mainLoop spawns again once viewZ is the spacing
	 * distance past them.
	 */
	private float lastBushZ;
	private float lastObstacleZ;
	private float lastFruitZ;
	private int stageWidth;
	private int stageHeight;
	private int roadWidth;
	/**
	 * Depth ahead of the viewer at which spawned objects appear. Over the farthest fadeDistance of
	 * it, make3d fades alpha in.
	 */
	private int appearDistance;
	private int fadeDistance;
	private int gravity;
	private boolean playerJumping;	
	private int playerYVel;
	/**
	 * Height above the road in world units, 0 on the ground. mainLoop scales the ground and shifts
	 * the screen and shadow by it.
	 */
	private int playerY;
	private float playerHeight;
	private float playerSpeed;
	private int finishDist;
	private int levelHeight;
	
	/**
	 * Resting positions captured in frame50, so mainLoop offsets from them each frame instead of
	 * accumulating.
	 */
	private float screenY;
	private float scooterShadowY;
	
	private int playerScore;
	private String playerName;
	private String playerEmail;
	private int gameID;
	private int playerUID;
	private int fruitScore;
	
	private Sound fruitSound;
	private Sound jumpSound;
	private Sound tuneSound;
	private Sound skidSound;
	private Sound bonusSound;
	private Sound engineSound;

	/**
	 * Per-scooter tables indexed by scooterType-1. startLevel copies the chosen entries into
	 * jumpPower, speedDivision and the two trick keys.
	 */
	private int[] scooterJumpPower;
	private int[] scooterSpeedDivision;
	private int[] scooterTrickKey1;
	private int[] scooterTrickKey2;
	private int speedDivision;
	private int minSpeed;
	private int trickKey1;
	private int trickKey2;
	
	private int minTime;
	private int timePenalty;
	private int fruitBonus;
	private int finalScore;
	public int gameScore;
	private int level;
	private String levelDisp;
	private int levelCount;
	private int[] levelScores;
	private int time;
	private int score;
	
	private int type;
	private int fruitType;

	private Object onEnterFrame;
	private int count;
	/**
	 * World z of the viewer. Objects start at viewZ+appearDistance and make3d removes them once
	 * they are behind it.
	 */
	protected float viewZ;
	
	/**
	 * Set to this in frame50. The loop methods reach the fruitometer, scooter and hit area through
	 * it.
	 */
	private Page base;
	private int nextDepth;
	private int startTime;
	private float viewX;
	private int lastLevel;
	
	private float mouseYPos;
	/**
	 * Public horizontal input offset that mainLoop turns into steering, screen tilt and scooter
	 * lean.
	 */
	public float mouseXPos;
	
	private Screen screen;
	private ScooterShadow scooterShadow;
	/**
	 * Hit area that make3dTest checks every object against.
	 */
	private PlayerHit playerHit = new PlayerHit(this);
	private MovieClip dialogs = new MovieClip(this);
	protected Fruitometer fruitometer = new Fruitometer(this);
	protected Scooter scooter = new Scooter(this);
	private MovieClip finish;
	/**
	 * 1-based scooter choice; button95 sets it to 1 before entering the game frame.
	 */
	private int scooterType = 1;
	private Context ctx;
	
	/**
	 * Loads the sounds and builds the frame table. Only indices 1 and 46 to 53 are filled, so
	 * frames are reached by those numbers or by their titles.
	 */
	public Page(Context c) {
		super(null);
		ctx = c;		
		base = null;
		
		fruitSound = new Sound();
		fruitSound.attachSound("FRUITY.MP3",0);
		
		jumpSound = new Sound();
		jumpSound.attachSound("JUMP.MP3",1000);
		
		tuneSound = new Sound();
		tuneSound.attachSound("TUNE.MP3",8000);
		
		skidSound = new Sound();
		skidSound.attachSound("SKID.MP3",2000);
		
		bonusSound = new Sound();
		bonusSound.attachSound("BONUS.MP3",0);
		
		engineSound = new Sound();
		engineSound.attachSound("ENGINE.MP3",2000);
		
		name = "page";
		
		// Size 54 so that 53 is the highest index.
		frames = new Frame[54];
		
		frames[1] = new Frame1();
		
		frames[46] = new Frame46();
		
		frames[47] = new Frame47();
		frames[47].title="menu";
		frames[47].movies.add(new Background("frame47.jpg"));
		frames[47].buttons.add(new Button67(this));
		frames[47].flgstop = true;
				
		frames[48] = new Frame();
		frames[48].title="entry";
		frames[48].buttons.add(new Button69(this));
		
		frames[49] = new Frame49();
		frames[49].title="scooter";
		frames[49].movies.add(new Background("frame49.jpg"));
		frames[49].buttons.add(new Button95(this));
		
		frames[50] = new Frame50();
		frames[50].title="game";
		
		// Kept in fields because mainLoop and make3d move these clips directly.
		screen = new Screen(this);
		scooterShadow = new ScooterShadow(this);
		
		frames[50].movies.add(screen);
		frames[50].movies.add(scooterShadow);
		frames[50].movies.add(scooter);
		frames[50].movies.add(playerHit);
		frames[50].movies.add(fruitometer);
		// scoreNotify is declared at the end of the class, but field initializers run before the
		// constructor body, so it is already set here.
		frames[50].movies.add(scoreNotify);
		
		frames[51] = new Frame51();
		frames[51].title="levelSum";
		frames[51].movies.add(new Background("levelSum.jpg"));
		frames[51].buttons.add(new Button144(this));
		
		frames[52] = new Frame52();
		frames[52].title="lose";
		frames[52].buttons.add(new Button161(this));
		
		frames[53] = new Frame53();
		frames[53].title="gameSum";
		frames[53].buttons.add(new Button161(this));
	}
	
	private void frame1() {
		gotoAndPlay(45);
	}
	
	private void frame46(){
			_root.playerEmail="";
			_root.playerName="";
	}
	
	/**
	 * Menu frame: stops the timeline and resets the level, the per-level score table and gameScore
	 * for a new run.
	 */
	private void frame47() {
		((GameActivity)ctx).showBanner();
		
		set("_root.gameID","BIKE");
		stop();
	
		//6. Number of levels:
		level=1;
		levelCount=3;
		levelScores = new int[levelCount]; 
		for(int N=0; N<levelCount; N++){
			levelScores[N]=0;
		}
		
		gameScore=0;
		
	}
	
	
	
	private void frame49() {
		stop();
		((GameActivity)ctx).displayInterstitial();
		
	}
	
	/**
	 * Resets every gameplay constant each time the game frame is entered. A new run therefore
	 * starts at level 1 with obstacleDist 800 and finishDist 20000.
	 */
	private void frame50() {
		((GameActivity)ctx).hideBanner();
		base=this;
				
		level=1;
		
		// Frame 120 is the centred road. mainLoop later picks frames 0 to 240 from viewX.
		screen.ground.gotoAndStop(120);
		
		//1. Stage size
		stageWidth=650;
		stageHeight=400;
		
		collided=false;
		
		//2. Player Settings
		playerHeight=90; 
		gravity=1;
		
		//3. Road and Object Settings
		roadWidth=350; 
		appearDistance=1300;
		fadeDistance=300; 
		objectSpace=500;
		
		//Obstacle Settings
		obstacleDist=800; 
		obstacleDistVariance=200; 
		obstacleTypes=3; 
		
		//Bush Settings
		bushDist=100;
		
		//Fruit Settings
		fruitDist=600; 
		fruitDistVariance=100; 
		fruitTypes=5; 
		highestFruit=5;
		fruitPoints = new int[5];
		fruitPoints[0]=10; 
		fruitPoints[1]=20; 
		fruitPoints[2]=30; 
		fruitPoints[3]=40; 
		fruitPoints[4]=75; 
		
		//6. Level Settings
		levelHeight=10;
		
		//7. Animation Settings
		screenY=screen._y;
		scooterShadowY=scooterShadow._y;
		
		//8. Level/offset/Type 
		lastLevel=3;
		
		playerJumping=false;
		
		minSpeed=20;
		
		playerFallFriction=0.5f; 
		playerFallTime=10; 
		finishDist=20000; 
		score=0;
		levelDisp="Level "+level;
		
		scooterJumpPower = new int[3];
		scooterJumpPower[0]=16;
		scooterJumpPower[1]=19;
		scooterJumpPower[2]=23;
		
		scooterSpeedDivision = new int[3];
		scooterSpeedDivision[0]=30;
		scooterSpeedDivision[1]=50;
		scooterSpeedDivision[2]=70;
		
		// Key codes: A, S, D
		scooterTrickKey1 = new int[3];
		scooterTrickKey1[0]=65;
		scooterTrickKey1[1]=83;
		scooterTrickKey1[2]=68;
		
		// Key codes: Z, X, C
		scooterTrickKey2 = new int[3];
		scooterTrickKey2[0]=90;
		scooterTrickKey2[1]=88;
		scooterTrickKey2[2]=67;
		
		scooter.init();
		
		readyNextLevel();
	}
	
	private void readyNextLevel() {
		dialogs._visible=true;
		// The meter frame is 7-level, so level 1 starts on frame 7. An obstacle hit steps it back
		// one frame and a type 4 fruit steps it forward.
		fruitometer.gotoAndStop(7-level);
		scooter.gotoAndStop(scooterType);
		startLevel();
	}
	
	/**
	 * Resets the run position and spawn counters, then loads the chosen scooter's settings.
	 * scooterType must be 1 to 3 for the array reads.
	 */
	private void startLevel() {
		Log.v("MyDebug","START LEVEL");
		startTime=getTimer();
		dialogs._visible=false;
		
		nextDepth=0;
		count=0;
		viewX=0;
		viewZ=0;
		playerY=0;
		playerYVel=0;
		// Spawn references start at viewZ 0, so the first bushes come after bushDist and the first
		// obstacle after obstacleDist.
		lastObstacleZ=viewZ;
		lastBushZ=viewZ;
		lastFruitZ=viewZ;
		playerFallDelay=0;
		playerFallen=false;
		
		finish=null;
		
		jumpPower=scooterJumpPower[scooterType-1];
		speedDivision=scooterSpeedDivision[scooterType-1];
		trickKey1=scooterTrickKey1[scooterType-1];
		trickKey2=scooterTrickKey2[scooterType-1];
	}

	private int formatTime(int num){
		return num;
	}
	
	private void mainLoop() {
		// Integer division by 1000 of the elapsed timer value, so 25400 elapsed gives 25.
		time=formatTime((getTimer()-startTime)/10/100);

		// Parallax from jump height, using integer division. With playerY 40 the ground yscale is
		// 110, the screen moves 13 and the shadow 20.
		screen.ground._yscale=100+playerY/4;
		screen._y=screenY+playerY/3;
		scooterShadow._y=scooterShadowY+playerY/2;
		
		// Velocity drops by gravity before it is added. With jumpPower 16 the height climbs 15, 29
		// and so on to a peak of 120, and returns to 0 after 31 frames.
		if(playerJumping){
			playerYVel-=gravity;
			playerY+=playerYVel;
		}	
		
		// Landing, or input for jump
		if(playerY<=0 && playerYVel!=0 && playerJumping){
			playerY=0;
			playerYVel=0;
			scooter.scooter.gotoAndPlay("idle");
			playerJumping=false;
			
		}else if((Key.isDown(16) || Key.isDown(trickKey1) || Key.isDown(trickKey2)) && !playerJumping && !playerFallen){
			jump();
			if(Key.isDown(trickKey1)){
				scooter.scooter.gotoAndPlay("trick1");
			}else if(Key.isDown(trickKey2)){
				scooter.scooter.gotoAndPlay("trick2");
			}else{
				scooter.scooter.gotoAndPlay("jump");
			}
		}
		// Steering is frozen while fallen. A mouseXPos of 90 lowers viewX by 10 per frame, clamped
		// to plus or minus roadWidth.
		if(!playerFallen){
			screen._rotation=mouseXPos/140f;
			scooter._rotation=(0f-mouseXPos)/20f;
			viewX-=mouseXPos/9f;
			if(viewX>roadWidth){
				viewX=roadWidth; 
			}else if(viewX<0-roadWidth){
				viewX=0-roadWidth; 
			}
		}
		
		// Maps viewX from -350 to 350 onto ground frames 240 down to 0. For example, viewX 175
		// gives 120-60 = 60.
		screen.ground.gotoAndStop(120-(int)(viewX/roadWidth*120));
		
		// Vertical input measured from mid-stage: with stageHeight 400 and _ymouse 50 it is 150.
		mouseYPos=stageHeight/2-_ymouse;
		// While fallen, speed decays by playerFallFriction each frame, is held at 0 once under 1,
		// and steering returns after more than playerFallTime frames at rest. From speed 25 it
		// stops after 49 frames and recovers 10 frames later.
		if(playerFallen){
			skidSound.start();
			viewZ+=playerSpeed;
			playerSpeed-=playerFallFriction; 
			if(playerSpeed<1){
				playerSpeed=0;
				playerFallDelay++;
				if(playerFallDelay>playerFallTime){
					playerFallen=false;
					scooter.scooter.gotoAndPlay("idle");
				}
			}
		}else{
			// Scooter 1 (speedDivision 30) with mouseYPos 150 moves 20+5 = 25 units per frame.
			playerSpeed=minSpeed+mouseYPos/speedDivision;
			viewZ+=playerSpeed; 
		}
		
		//8. Road Bushes
		if(viewZ-lastBushZ>=bushDist){
			spawnObject("bush",roadWidth,0,"effectLoop");
			spawnObject("bush",0-roadWidth,0,"effectLoop");
			lastBushZ=viewZ+bushDist;
		}
		
		//9. Obstacles
		if(viewZ-lastObstacleZ>=obstacleDist){
			
			// The chance of type 1 or 2 grows with level: 40% at level 1, 70% at level 2.
			// Otherwise type 3 spawns, handled by jumpLoop, which launches the player.
			if(Math.random()*level>0.6){
				type=(int)(Math.random()*(obstacleTypes-1))+1;
			}else{
				type=3;
			}
			
			MovieClip mc;
			switch(type){
			case 1:
			case 2:
				// Types 1 and 2 spawn level obstacles at once, each at its own random x.
				for(int i=0; i<level; i++){
					mc = spawnObject("obstacle",randomXPos(200),0,"obstacleLoop");
					mc.gotoAndStop(type);
				}
				break;
			case 3:
				mc = spawnObject("obstacle",randomXPos(200),0,"jumpLoop");
				mc.gotoAndStop(type);
				break;
			}
			// The next obstacle comes after obstacleDist plus a random offset from -200 to 200, so
			// 600 to 1000 units at the start.
			lastObstacleZ=(int)(viewZ+Math.random()*obstacleDistVariance*2- obstacleDistVariance);
		}
			
		//10. Fruit
		if(viewZ-lastFruitZ>=fruitDist){
			// The cast requires the fruit linkage to yield a Fruit clip.
			fruit = (Fruit)spawnObject("fruit",randomXPos(200),0,"fruitLoop");
			fruit.fruitType=(int)(Math.random()*fruitTypes);
			fruit.fruit.gotoAndStop(fruit.fruitType+1);
			// Raises the inner fruit clip by up to highestFruit*levelHeight = 50 units.
			fruit.fruit._y=(float)((0-Math.random())*highestFruit*levelHeight);
			lastFruitZ=(int)(viewZ+Math.random()*fruitDistVariance*2- fruitDistVariance);
		}
			
		//11. Finish line
		if(viewZ>=finishDist){
			endGame(true);
		}
		
	}

	/**
	 * Failure goes to the level summary frame. Success raises the level, doubles finishDist and
	 * cuts obstacleDist by 20% while it is above 100 (800, 640, 512...).
	 */
	private void endGame(boolean success) {
		onEnterFrame=null;
		if(success){		
			level++;
			Log.v("MyDebug","----------"+level+" ---- " +obstacleDist);
			finishDist+=finishDist;
			if(obstacleDist>100){
				obstacleDist*=0.8f;
			}
			
			// The meter frame minus one; frame51 turns each step into 100 points.
			fruitScore = fruitometer._currentframe-1;
		}else{
			gotoAndStop("levelSum");
		}
		
	}
	
	/**
	 * Bushes are only repositioned, with y forced to 0.
	 */
	public void effectLoop(MovieClip mc) {
		make3d(mc.xPos,0,mc.zPos,mc);
	}
	public void obstacleLoop(MovieClip mc) {
		// On contact, removes one meter step and ends the level when the meter reaches frame 0,
		// then knocks the player down. The obstacle is removed so it hits once.
		if(base.make3dTest(mc.xPos,mc.yPos,mc.zPos,mc)){
			base.fruitometer.prevFrame();
			if(base.fruitometer._currentframe==0){
				endGame(false);
			}
			playerFallen=true;
			base.scooter.scooter.gotoAndPlay("fall");
			playerFallDelay=0;
			playerY=0;
			playerJumping=false;
			removeMovieClip(mc);
		}
	}
	
	public void jumpLoop(MovieClip mc) {
		// On contact, launches with velocity 23 whatever the scooter's jumpPower, and holds the
		// jump pose.
		if(base.make3dTest(mc.xPos,mc.yPos,mc.zPos,mc) ){
			jump();
			playerYVel=23;
			scooter.scooter.gotoAndStop("jump");
		}
	}
	
	public void fruitLoop(MovieClip mc) {
		// Adds the fruit's points to both the level and game scores and shows them. Type 4 (75
		// points) also plays the bonus sound and advances the meter.
		if(make3dTest(mc.xPos,mc.yPos,mc.zPos,mc)){
			fruitSound.start();
			score+=fruitPoints[mc.fruitType];
			gameScore+=fruitPoints[mc.fruitType];
			_root.scoreFlash=fruitPoints[mc.fruitType];
			scoreNotify.gotoAndPlay(2);
			
			if(mc.fruitType==4){
				bonusSound.start();
				base.fruitometer.nextFrame();
			}
			removeMovieClip(mc);		
		}
	}
	
	/**
	 * Shared by key jumps and jumpLoop. Resetting playerY to 0 starts every jump from the ground.
	 */
	private void jump() {
		jumpSound.start();
		playerYVel=jumpPower;
		playerY=0;
		playerJumping=true;
	}

	private MovieClip spawnObject(String linkage,float xPos,float yPos, final String loop) {
		// nextDepth is 0 after startLevel, so the first spawn gets 99999 and each later one the
		// next lower depth. It resets once it would fall under 100.
		if(nextDepth<100){
			nextDepth=99999;
		}
		// count keeps instance names unique within a level.
		MovieClip mc = screen.attachMovie(linkage,"object"+count,nextDepth);
		mc.xPos=xPos;
		mc.zPos=base.viewZ+appearDistance;
		mc.yPos=yPos;
		// Positions the new clip immediately, at appearDistance ahead of the viewer.
		base.make3d(mc.xPos,mc.yPos,mc.zPos,mc);
		count++;
		nextDepth--;
		return mc;
	}

	private float randomXPos(int size) {
		// Uniform x from -(roadWidth-100) to roadWidth-100, which is -250 to 250, keeping objects
		// 100 inside the road edges.
		return (float)((roadWidth-100)*2*Math.random()-(roadWidth-100));
	}

	// Projects a world position onto the screen; alpha and scale follow the depth
	public void make3d(float xPos, float yPos, float zPos,MovieClip mc) {
		float relX = xPos-viewX; 
		float zz = zPos-viewZ;
		if(zz<0){
			removeMovieClip(mc);
		}else{
			// Alpha ramps in over the far fadeDistance: 0 at the spawn depth 1300, 50 at 1150, and
			// 100 from 1000 closer.
			if(zz>appearDistance-fadeDistance){
				mc._alpha=(int)(((appearDistance-zz)/fadeDistance)*100);
			}else{
				mc._alpha=100;
			}
			// Offsets shrink with depth by zz/200 and are measured from the eye height
			// playerHeight.
			float xP = (xPos/(zz/200))*0.8f;
			float yP = (playerHeight-yPos)/(zz/200);
			Point point = new Point(xP,yP);
			// Passes the ground frame's offset from 120, divided by 100, and the combined screen
			// and ground position.
			screen.ground.road.localToGlobal(point,(screen.ground._currentframe-120)/100f,screen._x+screen.ground._x,screen._y+screen.ground._y);
			
			// Stored relative to the screen clip, because objects are attached to it.
			mc._x=point.x-screen._x;
			mc._y=point.y-screen._y;
			// Depth 200 gives 100%, 400 gives 50%, and the spawn depth 1300 about 15%.
			mc._xscale = 100/(zz/200);
			mc._yscale = mc._xscale;
		}
	}
	
	// Hit only when the object overlaps the player and is close to the player's depth
	protected boolean make3dTest(float xPos, float yPos, float zPos, MovieClip mc) {
		// Projects first so hitTest sees the new position. This also removes a clip that is behind
		// the viewer.
		make3d(xPos, yPos, zPos, mc);
		
		// A hit needs zPos-viewZ between 95 and 155, since the distance from 125 must be under 30.
		float zz = Math.abs(zPos-viewZ-125);
		boolean hit = false;		
		
		if(mc instanceof Fruit){
			// For fruit the inner clip is tested, the one fruitLoop's spawn raised.
			hit = ((Fruit) mc).fruit.hitTest(base.playerHit);
		}else{
			hit = mc.hitTest(base.playerHit);
		}
		
		if(hit && zz<30){
			return true;
		}
		
		return false;
		
	}

	/**
	 * Level summary: each second over 30 costs 10 points and each meter step is worth 100. For
	 * example, score 120, time 45 and fruitScore 2 give 120-150+200 = 170.
	 */
	private void frame51() {
		stop();
		
		minTime=30;
		if(time>minTime){
			timePenalty = (time-minTime)*-10;
		}else{
			timePenalty = 0;
		}
		fruitBonus = fruitScore*100;
		finalScore=score+timePenalty+fruitBonus;
		
			// gameScore already holds the fruit points added in fruitLoop, so only the penalty and
			// bonus are added here.
			gameScore=gameScore+timePenalty+fruitBonus;
		

		engineSound.stop();
	}

	private void frame52() {
			engineSound.stop();
			tuneSound.stop();
			playerName=_root.playerName;
			playerEmail=_root.playerEmail;
			playerScore=gameScore;
			gameID=_root.gameID;
			playerUID=_root.playerUID;

	}

	private void frame53() {
			
		// gameScore is rebuilt as the sum of levelScores.
		gameScore=0;
		for(int N=0; N<levelCount; N++){
			gameScore+=levelScores[N];
		}
		
		engineSound.stop();
		tuneSound.stop();
		playerName=_root.playerName;
		playerEmail=_root.playerEmail;
		playerScore=gameScore;
		gameID=_root.gameID;
		playerUID=_root.playerUID;
	}
	
	public void button67_on_press(MotionEvent e){
		//Debug
		Log.v("MyDebug","button67_on_press");
		gotoAndPlay(49);
	}
	
	class Button67 extends Button{

		public Button67(MovieClip _parent) {
			super(_parent,285.1f,304.55f,91.3f,31.1f);
		}

		@Override
		public void on_press(MotionEvent e) {
			// isClick filters the event before the action runs.
			if(isClick(e)){
				button67_on_press(e);
			}
		}
	}
	
	public void button95_on_press(MotionEvent e){
		Log.v("MyDebug","button95_on_press");
		
		// Picks scooter 1, enters the game frame and starts the tune and engine sounds looping.
		scooterType=1;
		gotoAndStop("game");
		tuneSound.start(0, 999);
		engineSound.start(0, 999);
	}
	
	class Button95 extends Button{

		public Button95(MovieClip _parent) {
			super(_parent,285.1f,334.55f,91.3f,31.1f);
		}

		@Override
		public void on_press(MotionEvent e) {
			if(isClick(e)){
				button95_on_press(e);
			}
		}
	}
	
	public void button69_on_press(MotionEvent e){
		gotoAndStop("scooter");
	}
	
	public class Button69 extends Button{

		public Button69(MovieClip _parent) {
			super(_parent,285.1f,334.55f,91.3f,31.1f);
		}

		@Override
		public void on_press(MotionEvent e) {
			if(isClick(e)){
				button69_on_press(e);
			}
		}
	}
	
	private void button144_on_press(MotionEvent e){	
		// Both branches return to scooter selection; the level advances only while it is below
		// levelCount.
		if(level==levelCount){
			gotoAndStop(49);
		}else {
			level++;
			gotoAndStop(49); 
		}
		tuneSound.start(0, 999);
		engineSound.start(0, 999);
	}
	
	class Button144 extends Button{

		public Button144(MovieClip _parent) {
			super(_parent,285.1f,314.55f,91.3f,31.1f);
		}

		@Override
		public void on_press(MotionEvent e) {
			if(isClick(e)){
				button144_on_press(e);
			}
		}
	}
	
	private void button161_on_press(MotionEvent e){
		gotoAndStop("menu");
	}
	
	class Button161 extends Button{

		public Button161(MovieClip _parent) {
			super(_parent,30.1f,358f,99f,19.95f);
		}

		@Override
		public void on_press(MotionEvent e) {
			if(isClick(e)){
				button161_on_press(e);
			}
		}
	}
	
	public void destroy() {
		// Stops the looping sounds before the base teardown.
		tuneSound.stop();
		engineSound.stop();
		super.destroy();
	}
	
	class Frame1 extends Frame {
		public void init() {
			frame1();
		}
	}
	
	class Frame46 extends Frame {
		public void init() {
			frame46();
		}
	}
	
	class Frame47 extends Frame {
		public void init() {
			frame47();
		}
	}
	
	class Frame49 extends Frame {
		public void init() {
			frame49();
		}
	}
	
	/**
	 * Game frame: init sets up the level and onEnterFrame runs mainLoop.
	 */
	class Frame50 extends Frame {
		public void init() {
			frame50();
		}
		public void onEnterFrame() {
			mainLoop();
		}
	}
	
	/**
	 * Text paint for the summary score, sized in Frame51.init by GameView.RATE.
	 */
	Paint paScore = new Paint();
			
	class Frame51 extends Frame {
		public void init() {
			((GameActivity) ctx).showBanner();
			paScore.setColor(Color.WHITE);
			paScore.setTextSize(50 * GameView.RATE);
			frame51();
		}

		public void draw(Canvas c) {
			super.draw(c);
			// Draws gameScore over the frame's normal drawing, at stage position 311,128 scaled by
			// RATE.
			c.drawText(gameScore+"",311*GameView.RATE,128*GameView.RATE,paScore);
		}
	}
	
	class Frame52 extends Frame {
		public void init() {
			frame52();
		}
	}
	
	class Frame53 extends Frame {
		public void init() {
			frame53();
		}
	}
		
	/**
	 * Set along with the other field initializers, before the constructor adds it to frame 50.
	 */
	private ScoreNotify scoreNotify = new ScoreNotify(this);
		
}
