/*
 * Shows the grooved pipe menu and opens the AdvancedOffset screen when its basic offset image is
 * tapped, with the activity itself as the click handler.
 */
package pipe.allinone.com.grooved;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Menu for the grooved pipe screens. Its image acts as a button that opens the grooved offset
 * calculator.
 */
public class GroovedPipeMainMenu extends AppCompatActivity implements View.OnClickListener {
    ImageView basicoffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grooved_container_mainmenu);
        getSupportActionBar();

        basicoffset = findViewById(R.id.btnbasicoffset);
        // Since the activity is the listener, onClick tells views apart by id; only this image is
        // registered.
        basicoffset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnbasicoffset) {
            startActivity(new Intent(this, AdvancedOffset.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity through finish instead of the default back handling.
        super.finish();
    }
}
