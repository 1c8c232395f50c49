/*
 * Shows the press-fit menu layout and opens one of three offset screens, depending on which image
 * button is tapped. onCreate binds the three ImageViews and registers this activity as their
 * shared click listener. onClick then routes by view id to AdvancedOffset, AdvancedOffset90 or
 * AdvancedOffsetRolling.
 */
package pipe.allinone.com.pressfit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

public class PressfitMainMenu extends AppCompatActivity implements View.OnClickListener {
   ImageView  basicoffset,rollingoffset, offset90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressfit_container_mainmenu);
        getSupportActionBar();

        basicoffset = findViewById(R.id.btnbasicoffset);
        rollingoffset = findViewById(R.id.btnrollingoffset);
        offset90 = findViewById(R.id.btnoffset90);

        // If an id is missing from the layout, findViewById returns null and this call throws.
        basicoffset.setOnClickListener(this);
        rollingoffset.setOnClickListener(this);
        offset90.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from a view whose id matches none of the cases does nothing.
        switch (v.getId()) {
            case R.id.btnbasicoffset: {
                startActivity(new Intent(this, AdvancedOffset.class));
                break;
            }
            case R.id.btnoffset90: {
                startActivity(new Intent(this,AdvancedOffset90.class));
                break;
            }
            case R.id.btnrollingoffset: {
                startActivity(new Intent(this,AdvancedOffsetRolling.class));
                break;
            }
        }
    }


    @Override
    protected void onRestart() {
        // Adds nothing to the superclass behaviour.
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super.onBackPressed, so back simply closes this menu.
        super.finish();
    }



}
