<html><body>
<p><a href="pipefitter://basicoffset">Offset</a></p>
<p><a href="pipefitter://rollingoffset">Rolling Offset</a></p>
<p><a href="pipefitter://offsetslider">Offset Fixed Slider</a></p>
<p><a href="pipefitter://offsetslidergh">Offset Fixed G/H</a></p>
<p><a href="pipefitter://teeoffset">Reducing Offset</a></p>
<p><a href="pipefitter://rolloffsetslider">Rolling Offset Fixed Slider</a></p>
</body></html>
