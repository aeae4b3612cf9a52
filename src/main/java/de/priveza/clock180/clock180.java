/*
 * Draws a half-dial clock against the right edge of the screen with libGDX: background, coloured
 * meter, minute, second and hour hands, and a button at the hands' pivot. create loads textures,
 * wraps them in sprites and scales all of them to the screen height. render refreshes the stored
 * hand angles from Clock about once a second and draws each layer in order. resume reloads the
 * coloured textures so a newly chosen colour appears.
 */
package de.priveza.clock180;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class clock180 extends ApplicationAdapter {

	private Clock clock;
	
	// MAIN IMAGES AND SPRITES
	private SpriteBatch batch;
	private Texture bgImg;
	private Texture secImg;
	private Texture minImg;
	private Texture stdImg;
	private Texture buttonImg;
	private Texture meterImg;
	private Sprite bgSprite;
	private Sprite secSprite;
	private Sprite minSprite;
	private Sprite stdSprite;
	private Sprite buttonSprite;
	private Sprite meterSprite;

	// DEGREES OF HAND SPRITES
	private float secDegrees;
	private float minDegrees;
	private float stdDegrees;
	
	@Override
	public void create () {
		this.clock = new Clock();
		
		batch = new SpriteBatch();
		bgImg = new Texture("bg.png");
		bgSprite = new Sprite(bgImg);
		loadColor();
		secImg = new Texture("sec.png");
		secSprite = new Sprite(secImg);
		minImg = new Texture("min.png");
		minSprite = new Sprite(minImg);
		buttonImg = new Texture("button.png");
		buttonSprite = new Sprite(buttonImg);

		// Angles are negated and offset by 90, so seconds 0 gives 90, seconds 30 gives ≈ -1.5 and
		// seconds 59 gives -90: a clockwise half turn in libGDX's counterclockwise rotation.
		this.secDegrees = -this.clock.getSecondDegrees(180)+90;
		this.minDegrees = -this.clock.getMinuteDegrees(180)+90;
		this.stdDegrees = -this.clock.getHourDegrees(180)+90;
		
        float height = Gdx.graphics.getHeight();
        // One factor keeps proportions: a screen 1920 high with a 1080-high background gives ≈
        // 1.78, applied to every sprite's width and height.
        float bgScaleFactor = height/bgImg.getHeight();
        bgSprite.setSize(bgImg.getWidth()*bgScaleFactor, height);
        // meterSprite and stdSprite exist here only because loadColor ran earlier in create.
        meterSprite.setSize(meterImg.getWidth()*bgScaleFactor, meterImg.getHeight()*bgScaleFactor);
        secSprite.setSize(secImg.getWidth()*bgScaleFactor, secImg.getHeight()*bgScaleFactor);
        minSprite.setSize(minImg.getWidth()*bgScaleFactor, minImg.getHeight()*bgScaleFactor);
        stdSprite.setSize(stdImg.getWidth()*bgScaleFactor, stdImg.getHeight()*bgScaleFactor);
        buttonSprite.setSize(buttonImg.getWidth()*bgScaleFactor, buttonImg.getHeight()*bgScaleFactor);
	}
	
	// The meter and the hour hand show the colour stored by the settings screen, blue until one is chosen.
	private void loadColor () {
		String color = Gdx.app.getPreferences("allPreferences").getString("colorString", "blue");
		// The colour name forms the file names, so "blue" loads meter_blue.png and std_blue.png,
		// and each stored value needs matching assets.
		meterImg = new Texture("meter_" + color + ".png");
		meterSprite = new Sprite(meterImg);
		stdImg = new Texture("std_" + color + ".png");
		stdSprite = new Sprite(stdImg);
	}

	@Override
	public void render () {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		

		// Angles are recomputed only after more than nine tenths of a second, and the stored
		// angles are drawn in between.
		if(this.clock.getTime() > 9) {
			this.secDegrees = -this.clock.getSecondDegrees(180)+90;
			this.minDegrees = -this.clock.getMinuteDegrees(180)+90;
			this.stdDegrees = -this.clock.getHourDegrees(180)+90;
			this.clock.resetTime();
		}

		batch.begin();
		// Anchored to the right edge and centred vertically, unrotated at scale 1.
		batch.draw(bgSprite, Gdx.graphics.getWidth()-bgSprite.getWidth(), Gdx.graphics.getHeight()*0.5f-bgSprite.getHeight()*0.5f,
				0,0,bgSprite.getWidth(), bgSprite.getHeight(),1,1,0);
		batch.end();

		batch.begin();
		batch.draw(meterSprite, Gdx.graphics.getWidth()-meterSprite.getWidth(), Gdx.graphics.getHeight()*0.5f-meterSprite.getHeight()*0.5f,
				0,0,meterSprite.getWidth(), meterSprite.getHeight(),1,1,0);
		batch.end();

		batch.begin();
		// The origin is the sprite's right-middle point, placed half a button width in from the
		// screen edge, which is the button's centre; rotation and the 0.5 scale both act around
		// that pivot.
		batch.draw(minSprite, Gdx.graphics.getWidth()-minSprite.getWidth()-buttonSprite.getWidth()*0.5f,
				Gdx.graphics.getHeight()*0.5f-minSprite.getHeight()*0.5f, minSprite.getWidth(), minSprite.getHeight()*0.5f,
				minSprite.getWidth(), minSprite.getHeight(), 0.5f,0.5f,minDegrees);
		batch.end();
		batch.begin();
		batch.draw(secSprite, Gdx.graphics.getWidth()-secSprite.getWidth()-buttonSprite.getWidth()*0.5f,
				Gdx.graphics.getHeight()*0.5f-secSprite.getHeight()*0.5f, secSprite.getWidth(), secSprite.getHeight()*0.5f,
				secSprite.getWidth(), secSprite.getHeight(), 0.5f,0.5f,secDegrees);
		batch.end();
		batch.begin();
		batch.draw(stdSprite, Gdx.graphics.getWidth()-stdSprite.getWidth()-buttonSprite.getWidth()*0.5f,
				Gdx.graphics.getHeight()*0.5f-stdSprite.getHeight()*0.5f, stdSprite.getWidth(), stdSprite.getHeight()*0.5f,
				stdSprite.getWidth(), stdSprite.getHeight(), 0.5f,0.5f,stdDegrees);
		batch.end();

		batch.begin();
		batch.draw(buttonSprite, Gdx.graphics.getWidth()-buttonSprite.getWidth(), Gdx.graphics.getHeight()*0.5f-buttonSprite.getHeight()*0.5f,
				buttonSprite.getWidth()*0.5f, buttonSprite.getHeight()*0.5f, buttonSprite.getWidth(), buttonSprite.getHeight(), 1, 1, secDegrees);
		batch.end();
	}

    @Override
    public void resize(int width, int height) {
        float yHeight = Gdx.graphics.getHeight();
        // Scales as create does, taking the height from Gdx.graphics.
        float bgScaleFactor = yHeight/bgImg.getHeight();
        bgSprite.setSize(bgImg.getWidth()*bgScaleFactor, yHeight);
        meterSprite.setSize(meterImg.getWidth()*bgScaleFactor, meterImg.getHeight()*bgScaleFactor);
        secSprite.setSize(secImg.getWidth()*bgScaleFactor, secImg.getHeight()*bgScaleFactor);
        minSprite.setSize(minImg.getWidth()*bgScaleFactor, minImg.getHeight()*bgScaleFactor);
        stdSprite.setSize(stdImg.getWidth()*bgScaleFactor, stdImg.getHeight()*bgScaleFactor);
        buttonSprite.setSize(buttonImg.getWidth()*bgScaleFactor, buttonImg.getHeight()*bgScaleFactor);
    	batch.dispose();
        // The batch is rebuilt after each resize.
        batch = new SpriteBatch();
        super.resize(width, height);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        // A colour chosen in the settings while the wallpaper was hidden shows from now on.
        meterImg.dispose();
        // The old coloured textures are freed before loadColor replaces them, and resize sizes the
        // new sprites, which start at the texture's pixel size.
        stdImg.dispose();
        loadColor();
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        super.resume();
    }
    
	@Override
	public void dispose () {
		batch.dispose();
		bgImg.dispose();
		secImg.dispose();
		minImg.dispose();
		stdImg.dispose();
		buttonImg.dispose();
		// meterImg and stdImg are the textures loaded by the latest loadColor.
		meterImg.dispose();
		super.dispose();
	}
}
