/*
 * Builds one board-piece image; a piece tied to a Pawn also gets that player's route from
 * GameScreen, picked by playerIndex. r0 calls b0 on the marker, then calls f0(1, 1) on each of the
 * Pawn's four pieces that can still take PieceMover.stepsLeft more steps.
 */
package app.dice;

import java.util.ArrayList;

public class PieceSprite extends t.Image {

	public int index;
	public int steps;
	public Pawn state = null;
	public t.Image marker;
	ArrayList<o.Point2D> path;


	public PieceSprite(l.Texture texture,int index) {
		super(texture);
		this.index = index;}
	public PieceSprite(l.Texture texture,int index,int steps,Pawn state,r.Group group) {
		super(texture);
		this.state = state;
		this.index = index;
		this.steps = steps;

		// Only indices 1 to 4 get a route; any other value leaves path null.
		if(this.state.playerIndex == 1)
			path = GameScreen.redPath;
		else if(this.state.playerIndex == 3)
			path = GameScreen.yellowPath;
		else if(this.state.playerIndex == 2)
			path = GameScreen.greenPath;
		else if(this.state.playerIndex == 4)
			path = GameScreen.bluePath;
		else return;
	}
	@Override
	public void act(float delta){
		super.act(delta);
	}
	public void onReset(){
		clearActions();
	}
	public void r0(){
		if(marker != null){
			marker.b0(I() + 3, K());
		}
		this.j(s.a_2.g(s.a_2.o(s.a_2.l(1.5f,1.5f,0.5f),s.a_2.l(1.0f,1.0f,0.5f))));
		
		// The limit 57 is inclusive: steps 50 with stepsLeft 7 qualifies, but 51 does not. r0
		// reads state, which only the five-argument constructor sets.
		if(this.state.firstPawn.steps + PieceMover.stepsLeft <= 57) 
			this.state.firstPawn.f0(1 ,1);

		if(this.state.secondPawn.steps + PieceMover.stepsLeft <= 57) 
			this.state.secondPawn.f0(1 ,1);
		
		if(this.state.thirdPawn.steps + PieceMover.stepsLeft <= 57) 
			this.state.thirdPawn.f0(1 ,1);
		
		if(this.state.fourthPawn.steps + PieceMover.stepsLeft <= 57) 
			this.state.fourthPawn.f0(1 ,1);
	}
}
